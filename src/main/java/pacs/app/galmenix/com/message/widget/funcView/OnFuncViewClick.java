package pacs.app.galmenix.com.message.widget.funcView;

/**
 * Function area clicks
 */
public interface OnFuncViewClick {
    void onClick(HHFuncViewModel item);
}
