/*
 * Writes the waiting record m1, then reads back the saved record and the finished record m2.
 * Writing fills each cell in place through its entity: an input gets a fixed word plus its type
 * name, a part cell a selection, and a date cell a fixed day. After that the record is submitted
 * and the test waits for the screen to finish. Reopening m1 must show the saved text at fixed
 * positions, and m2 must show its photo as a full URL on the server.
 */
package pacs.app.galmenix.com.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.find.AreaTest;
import pacs.app.galmenix.com.patient.adapter.AddPatientSimpleInfo;
import pacs.app.galmenix.com.patient.data.PatientPageState;
import pacs.app.galmenix.com.patient.data.model.StageItemData;
import pacs.app.galmenix.com.patient.entity.InputCellEntity;
import pacs.app.galmenix.com.patient.entity.MedicCellEntity;
import pacs.app.galmenix.com.patient.entity.PartCellEntity;
import pacs.app.galmenix.com.patient.entity.PatientListItem;
import pacs.app.galmenix.com.patient.entity.PhotoCellEntity;
import pacs.app.galmenix.com.patient.entity.SelectDateEntity;
import pacs.app.galmenix.com.patient.entity.TextCellEntity;

/** Writing a record, on its own server: it changes the list of records waiting to be completed. */
@RunWith(RobolectricTestRunner.class)
public class MedicRecordTest extends AreaTest {

    /**
     * The raw Class lets buildActivity accept the type; the result is cast back to T unchecked.
     */
    private static <T> T start(Class<T> type, Intent intent) {
        return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
    }

    /** A waiting record is written and saved; a finished one shows its text and photos. */
    @Test
    public void writeAndViewMedicalRecord() {
        Context context = login("13800000000");
        MedicDetailAct write = start(MedicDetailAct.class, new Intent(context, MedicDetailAct.class).putExtra("recordId", "m1"));
        List<MedicCellEntity> cells = rows(list(write, MedicCellEntity.class));
        for (MedicCellEntity c : cells) {
            // Each input's content ends with its own type name, so the read-back can tell the
            // cells apart; the MainSuit input gives the text checked at position 1.
            if (c instanceof InputCellEntity) ((InputCellEntity) c).getInfo().setContent("内容" + ((InputCellEntity) c).getType());
            // The part chosen here is the one expected as the text at position 4 after saving.
            if (c instanceof PartCellEntity) ((PartCellEntity) c).getVm().select(true, 3);
            if (c instanceof SelectDateEntity) ((SelectDateEntity) c).setData("2027年01月20日");
        }
        write.findViewById(R.id.submit).performClick();
        // The test treats the screen finishing as the end of the save, and waits for it before
        // reopening the record.
        await(write::isFinishing);

        MedicDetailAct view = start(MedicDetailAct.class, new Intent(context, MedicDetailAct.class).putExtra("recordId", "m1"));
        List<MedicCellEntity> shown = rows(list(view, MedicCellEntity.class));
        // Reopened after saving, m1 shows text cells, with MainSuit at position 1 and the part at
        // position 4; the casts fail if the cells come in another order or kind.
        assertEquals("内容MainSuit", ((TextCellEntity) shown.get(1)).getVm().getText());
        assertEquals("腰椎", ((TextCellEntity) shown.get(4)).getVm().getText());

        MedicDetailAct photos = start(MedicDetailAct.class, new Intent(context, MedicDetailAct.class).putExtra("recordId", "m2"));
        List<MedicCellEntity> m2 = rows(list(photos, MedicCellEntity.class));
        PhotoCellEntity before = (PhotoCellEntity) m2.stream().filter(c -> c instanceof PhotoCellEntity).findFirst().get();
        // The expected photo address is server.baseUrl() followed by the file path, as a one-item
        // list.
        assertEquals(List.of(server.baseUrl() + "/files/photo-m2.png"), before.getContent());
    }
}
