package pacs.app.galmenix.com.conslulation.create.viewModel;

/**
 * The visit (feidao) component's text, kept as JSON; changeExpert is "1" or "0".
 */
public class HHFeidaoInfo {
    public String date;
    public String changeExpert;
}
