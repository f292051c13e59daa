/*
 * Empty abstract base type with no members or behavior of its own.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

public abstract class DicomViewModelBase  {
}
