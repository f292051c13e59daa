/*
 * Chooses which create screen to open, the quick one or the regular HHCreateAct, either from the
 * logged-in doctor's properties or from an existing consultation model.
 */
package pacs.app.galmenix.com.conslulation.create;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.conslulation.create.quick.HHQuickCreateAct;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;

public class HHCreateUtils {

    /**
     * No doctor info falls back to HHCreateAct; the "ONE_KEY_ORDER" property selects the quick
     * screen.
     */
    public static Class getCreateClass(Context ctx) {
        HHDoctorInfo doc = HHAccount.getInstance(ctx).getmDoctorInfo();
        if (doc != null) {
            boolean oneKey = doc.containsProperties("ONE_KEY_ORDER");
            return getClassFor(oneKey);
        } else {
            return HHCreateAct.class;
        }
    }

    private static Class getClassFor(boolean one) {
        return one ? HHQuickCreateAct.class : HHCreateAct.class;
    }

    /**
     * A non-empty patient.patientCode selects the quick screen. A null model, a null patient or an
     * empty code gives HHCreateAct.
     */
    public static Class getCreateClass(HHConsulationModel model) {
        if (model != null) {
            HHPatientModel patient = model.patient;
            if (patient != null) {
                boolean one = !TextUtils.isEmpty(patient.patientCode);
                return getClassFor(one);
            }
        }
        return HHCreateAct.class;
    }
}
