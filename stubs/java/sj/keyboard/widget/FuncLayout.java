// Stand-in for sj.keyboard.widget.FuncLayout (XhsEmoticonsKeyboard, not served): the panel under
// the input bar that shows one function view at a time, each registered under a key.
package sj.keyboard.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FuncLayout extends LinearLayout {
    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    private static final int NONE = Integer.MIN_VALUE;
    private final SparseArray<View> funcViews = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> listeners = new ArrayList<>();
    private int currentKey = NONE;
    private int height;

    public FuncLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setVisibility(GONE);
        height = (int) (260 * getResources().getDisplayMetrics().density);
    }

    public void addFuncView(int key, View view) {
        if (funcViews.get(key) != null) return;
        funcViews.put(key, view);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        listeners.add(listener);
    }

    public void updateHeight(int height) {
        this.height = height;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = height;
            setLayoutParams(lp);
        }
    }

    public int getCurrentFuncKey() {
        return currentKey;
    }

    public void showFuncView(int key) {
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        currentKey = key;
        updateHeight(height);
        setVisibility(VISIBLE);
        for (OnFuncKeyBoardListener l : listeners) l.OnFuncPop(height);
    }

    public void hideAllFuncView() {
        // When no view is shown this returns without calling OnFuncClose, unlike the library's
        // FuncLayout, whose hideAllFuncView hides every view and tells its listeners on each call.
        if (currentKey == NONE) return;
        currentKey = NONE;
        for (int i = 0; i < funcViews.size(); i++) funcViews.valueAt(i).setVisibility(GONE);
        setVisibility(GONE);
        for (OnFuncKeyBoardListener l : listeners) l.OnFuncClose();
    }
}
