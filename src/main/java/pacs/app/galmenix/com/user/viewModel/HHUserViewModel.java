/*
 * Reads the signed-in doctor's profile once from the HHAccount singleton and exposes it for a
 * profile header. It also offers a click listener that routes to the edit-user screen.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.user.HHUserRoute;

public class HHUserViewModel {
    public String photoUrl;
    public String name;
    public ObservableField hospital = new ObservableField();
    public ObservableField departmentTitle = new ObservableField();
    /**
     * Reads context only on click, after the constructor has assigned it, even though this field
     * initialiser runs first.
     */
    public View.OnClickListener editClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HHUserRoute.editUser(context);
        }
    };
    public boolean notNormalDoctor = false;
    private final  Context context;

    public HHUserViewModel(Context context) {
        this.context = context;
        HHDoctorInfo doctorInfo = HHAccount.getInstance(context).getmDoctorInfo();
        // With no doctor info, every field keeps its default, so notNormalDoctor stays false.
        if (doctorInfo != null){
            name = doctorInfo.name;
            hospital.set(doctorInfo.hospital);
            // Department and title are joined by three spaces; a null part appears as the text
            // null through string concatenation.
            departmentTitle.set(doctorInfo.department + "   " +  doctorInfo.title);
            photoUrl = doctorInfo.photourl;
            notNormalDoctor = !doctorInfo.normalDoctor();
        }
    }
}
