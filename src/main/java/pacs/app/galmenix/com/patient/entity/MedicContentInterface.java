package pacs.app.galmenix.com.patient.entity;

/**
 * Content a case record cell fills in or shows.
 */
public interface MedicContentInterface<T> {
    T getContent();
}
