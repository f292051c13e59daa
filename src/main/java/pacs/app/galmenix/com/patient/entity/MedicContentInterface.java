package pacs.app.galmenix.com.patient.entity;

/**
 * 病历单元填写或显示的内容。
 */
public interface MedicContentInterface<T> {
    T getContent();
}
