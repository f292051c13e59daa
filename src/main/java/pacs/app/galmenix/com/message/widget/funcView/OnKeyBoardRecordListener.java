package pacs.app.galmenix.com.message.widget.funcView;

/**
 * 键盘录音按钮的按下与松开
 */
public interface OnKeyBoardRecordListener {
    void onStart();

    void onStop();
}
