package pacs.app.galmenix.com.conslulation.create.viewModel;

/**
 * The pathology component's text, kept as JSON.
 */
public class HHBingliInfo {
    public String part;
    public String serialnumber;
    public int count;
}
