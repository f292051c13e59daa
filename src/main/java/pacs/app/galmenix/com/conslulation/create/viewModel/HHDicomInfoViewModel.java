/*
 * Holds one imaging exam entry of the form: checkboxes for five modalities, an exam date, and a
 * list of scan time rows, each with an optional number. The restore methods fill this state from
 * saved string lists and the collect methods turn it back into such lists, so each pair must agree
 * on the names and on the separator.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.common.collect.Lists;

import java.util.ArrayList;

public class HHDicomInfoViewModel extends BaseObservable {
    String label;
    String dicomNumber;

    public final ObservableField examDate = new ObservableField<>();

    /**
     * checkEmptyTime keeps this list non-empty before its last row is inspected.
     */
    public final ArrayList<HHDicomTimeViewModel> timeModels = Lists.newArrayList();

    private static class HHDicomType {}

    public final ObservableBoolean ctChecked = new ObservableBoolean(false);
    public final ObservableBoolean mrChecked = new ObservableBoolean(false);
    public final ObservableBoolean dsaChecked = new ObservableBoolean(false);
    public final ObservableBoolean petCtChecked = new ObservableBoolean(false);
    public final ObservableBoolean otherChecked = new ObservableBoolean(false);

    /**
     * New rows start with the placeholder time. dicomNumber is passed as the hint, so a non-empty
     * dicomNumber makes the number mandatory in every row.
     */
    public HHDicomTimeViewModel addNewTimeModel() {
        HHDicomTimeViewModel model = new HHDicomTimeViewModel(dicomNumber, null);
        timeModels.add(model);
        return model;
    }

    /**
     * Needs at least one modality, one complete time row and a non-empty exam date. collectTimes
     * runs dataComplatge on every row, so this check also toggles showError on incomplete rows.
     */
    boolean isComplete() {
        return !collectModalities().isEmpty() && !collectTimes().isEmpty() && !TextUtils.isEmpty((CharSequence) examDate.get());
    }

    /**
     * A new row may be added only when the last row is complete; on an empty list a placeholder
     * row is created first, and it fails the check.
     */
    public boolean canAddNewTime(){
        checkEmptyTime();
        return ((HHDicomTimeViewModel) timeModels.get(timeModels.size() - 1)).dataComplatge();
    }

    public boolean canDelTime() {
        return timeModels.size() > 1;
    }

    public void checkEmptyTime() {
        if (timeModels.isEmpty()) addNewTimeModel();
    }

    // each entry is "time￥number"
    void restoreTimes(ArrayList times) {
        if (times != null) {
            for (Object o : times) {
                String time = (String) o;
                String[] strs = time.split("\uffe5");
                HHDicomTimeViewModel model = new HHDicomTimeViewModel(dicomNumber, strs[0]);
                if (strs.length > 1) model.number.set(strs[1]);
                timeModels.add(model);
            }
        }
    }

    ArrayList collectTimes() {
        ArrayList times = Lists.newArrayList();
        for (Object each : timeModels) {
            HHDicomTimeViewModel model = (HHDicomTimeViewModel) each;
            // Incomplete rows are left out. A null number is written as empty, so time T without a
            // number becomes T plus the separator; restoreTimes splits that into one part, since
            // split drops trailing empty strings, and the number stays unset.
            if(model.dataComplatge())
                times.add((String) model.displayTime.get() + "\uffe5" + (model.number.get() == null ? "" : model.number.get()));
        }
        return times;
    }

    /**
     * The output order is always CT, DSA, MR, PET-CT, OTHER, whatever order the boxes were checked
     * in.
     */
    ArrayList collectModalities() {
        ArrayList list = Lists.newArrayList();
        if (ctChecked.get()) list.add("CT");
        if (dsaChecked.get()) list.add("DSA");
        if (mrChecked.get()) list.add("MR");
        if (petCtChecked.get()) list.add("PET-CT");
        if (otherChecked.get()) list.add("OTHER");
        return list;
    }

    void restoreModalities(ArrayList names) {
        if (names != null) {
            for (Object o : names) {
                String name = (String) o;
                // Names other than the five known ones are ignored, and boxes are only ever set
                // here, never cleared.
                switch (name) {
                    case "CT":
                        ctChecked.set(true);
                        break;
                    case "DSA":
                        dsaChecked.set(true);
                        break;
                    case "MR":
                        mrChecked.set(true);
                        break;
                    case "OTHER":
                        otherChecked.set(true);
                        break;
                    case "PET-CT":
                        petCtChecked.set(true);
                        break;
                }
            }
        }
    }
}
