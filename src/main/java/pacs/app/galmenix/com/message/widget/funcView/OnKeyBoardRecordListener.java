package pacs.app.galmenix.com.message.widget.funcView;

/**
 * Press and release of the keyboard's record button
 */
public interface OnKeyBoardRecordListener {
    void onStart();

    void onStop();
}
