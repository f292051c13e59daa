/*
 * One entry in the selection popup: name and price text, an id, and a deletable flag that starts
 * true.
 */
package pacs.app.galmenix.com.conslulation.immuno.widget;

public class HHSelectedItem {
    public String name;
    public String price;
    public String itemId;
    public boolean deletable = true;

    public HHSelectedItem(String name, String price) {
        this.name = name;
        this.price = price;
    }
}
