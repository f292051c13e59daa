/*
 * Builds the body for a doctor message that carries DICOM content: it takes the doctor body and
 * adds the patient directories plus a fixed "dicom" content type.
 */
package pacs.app.galmenix.com.conslulation.reply.sender;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

public class HHAddDicom extends HHDoctorMessage {
    public String patientDirs;

    public HHAddDicom(Context context, String orderId, String userId) {
        super(context, orderId, userId);
    }

    @Override
    public ImmutableMap<String, Object> getBody(int status) {
        ImmutableMap.Builder<String, Object> builder = getDoctorBody(status);
        // patientDirs must be set before getBody runs, because ImmutableMap rejects null values.
        builder.put("patientDirs", patientDirs);
        builder.put("contentType", "dicom");
        return builder.build();
    }
}
