/*
 * Plain holder of one component type's name, selection and required flags.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

public class HHComponentTypeViewModel {
    public String type;
    public String name;
    public boolean selected;
    public boolean isMust;
    public String descn;
}
