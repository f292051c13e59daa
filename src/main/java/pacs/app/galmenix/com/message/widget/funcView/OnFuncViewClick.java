package pacs.app.galmenix.com.message.widget.funcView;

/**
 * 功能区点击
 */
public interface OnFuncViewClick {
    void onClick(HHFuncViewModel item);
}
