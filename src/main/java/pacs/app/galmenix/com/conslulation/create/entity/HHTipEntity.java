/*
 * Static tip row carrying tipText. It never changes, always allows submission and reports the
 * unkown error code.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

public class HHTipEntity  extends HHCreateEntity{
    public HHTipEntity(int id, boolean required) {
        super(id, required);
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public boolean canSubmit() {
        return true;
    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.unkown;
    }

    @Override
    public int getItemType() {
        // Reports the account type code (10), so the adapter lays this row out as that type.
        return HHEntityType.account;
    }
    public String tipText;
}
