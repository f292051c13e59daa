/*
 * Declares an empty abstract holder type with no members.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

public abstract class ViewModelHolder {
}
