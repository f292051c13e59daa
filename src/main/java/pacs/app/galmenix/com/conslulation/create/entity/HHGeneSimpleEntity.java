package pacs.app.galmenix.com.conslulation.create.entity;

/**
 * The gene component shown in its short form (item type 14).
 */
public class HHGeneSimpleEntity extends HHGeneEntity {
    public HHGeneSimpleEntity(int id, boolean required) {
        super(id, required);
    }

    @Override
    public int getItemType() {
        return 14;
    }
}
