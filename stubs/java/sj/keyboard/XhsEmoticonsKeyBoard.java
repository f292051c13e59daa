// Stand-in for sj.keyboard.XhsEmoticonsKeyBoard (XhsEmoticonsKeyboard, JitPack only, not served):
// a chat input bar (voice button, text field, face and multimedia buttons, send button) above a
// FuncLayout panel. The bar and the panel share one container, mLyKvml's parent. The face and
// multimedia buttons carry the app's ids btn_face and btn_multimedia. Panel keys: -1 faces,
// -2 apps (addFuncView).
package sj.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pacs.app.galmenix.com.R;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public class XhsEmoticonsKeyBoard extends FrameLayout implements View.OnClickListener {
    private static final int FUNC_TYPE_EMOTION = -1;
    private static final int FUNC_TYPE_APPPS = -2;

    protected Context mContext;
    protected ImageView mBtnVoiceOrText;
    protected ImageView mBtnFace;
    protected FuncLayout mLyKvml;
    private final EmoticonsEditText mEtChat;
    private final ImageView mBtnMultimedia;
    private final Button mBtnSend;
    private boolean softKeyboardPop;
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher = this::checkSoftKeyboard;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        container.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The voice button gets no click listener in this stub, so it never switches the bar to a
        // hold-to-talk button as the library's does.
        mBtnVoiceOrText = button(bar, android.R.drawable.ic_btn_speak_now, View.NO_ID);
        mEtChat = new EmoticonsEditText(context);
        mEtChat.setMaxLines(4);
        bar.addView(mEtChat, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // This class adds no view under key -1, so the face button opens no emoticon pager, unlike
        // the library, which fills that panel with one.
        mBtnFace = button(bar, android.R.drawable.ic_menu_more, R.id.btn_face);
        mBtnMultimedia = button(bar, android.R.drawable.ic_input_add, R.id.btn_multimedia);
        mBtnSend = new Button(context);
        mBtnSend.setText("发送");
        mBtnSend.setVisibility(GONE);
        bar.addView(mBtnSend, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mLyKvml = new FuncLayout(context);
        container.addView(mLyKvml, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mBtnFace.setOnClickListener(this);
        mBtnMultimedia.setOnClickListener(this);
        mEtChat.setOnTouchListener((v, e) -> {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) mLyKvml.hideAllFuncView();
            return false;
        });
        mEtChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = TextUtils.isEmpty(s);
                mBtnSend.setVisibility(empty ? GONE : VISIBLE);
                mBtnMultimedia.setVisibility(empty ? VISIBLE : GONE);
            }
        });
    }

    private ImageView button(LinearLayout bar, int icon, int id) {
        ImageView b = new ImageView(getContext());
        b.setId(id);
        b.setImageResource(icon);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        bar.addView(b, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return b;
    }

    public EmoticonsEditText getEtChat() {
        return mEtChat;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        mLyKvml.addOnKeyBoardListener(listener);
    }

    public void addFuncView(View view) {
        mLyKvml.addFuncView(FUNC_TYPE_APPPS, view);
    }

    public void setFuncViewHeight(int height) {
        mLyKvml.updateHeight(height);
    }

    public boolean isSoftKeyboardPop() {
        return softKeyboardPop;
    }

    /** Shows the panel of that key in place of the soft keyboard; again, goes back to typing. */
    public void toggleFuncView(int key) {
        if (mLyKvml.getVisibility() == VISIBLE && mLyKvml.getCurrentFuncKey() == key) {
            mLyKvml.hideAllFuncView();
            EmoticonsKeyboardUtils.openSoftKeyboard(mEtChat);
        } else {
            EmoticonsKeyboardUtils.closeSoftKeyboard(this);
            mLyKvml.showFuncView(key);
        }
        checkVoice();
    }

    /** Closes the soft keyboard and the panel. */
    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        mLyKvml.hideAllFuncView();
        checkVoice();
    }

    /**
     * Always restores the speak icon in this stub; the library picks the icon from whether voice
     * or text input is active.
     */
    protected void checkVoice() {
        mBtnVoiceOrText.setImageResource(android.R.drawable.ic_btn_speak_now);
    }

    public void onBackKeyClick() {
        if (mLyKvml.getVisibility() == VISIBLE) reset();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mLyKvml.getVisibility() == VISIBLE) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBackKeyClick();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_face) toggleFuncView(FUNC_TYPE_EMOTION);
        else if (v.getId() == R.id.btn_multimedia) toggleFuncView(FUNC_TYPE_APPPS);
    }

    private void checkSoftKeyboard() {
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        int screen = getRootView().getHeight();
        boolean pop = screen > 0 && screen - r.bottom > screen / 4;
        if (pop == softKeyboardPop) return;
        softKeyboardPop = pop;
        if (pop) mLyKvml.hideAllFuncView();
        checkVoice();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
        super.onDetachedFromWindow();
    }
}
