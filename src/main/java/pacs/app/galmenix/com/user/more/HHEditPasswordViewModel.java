/*
 * Holds the change-password form state: three observable fields, a click listener set by the
 * activity, and checks that must pass before getBody turns the fields into the request map.
 */
package pacs.app.galmenix.com.user.more;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.R;

public class HHEditPasswordViewModel extends BaseObservable {
    public View.OnClickListener clickListener;
    public ObservableField oldPassword = new ObservableField();
    public ObservableField newPassword = new ObservableField();
    public ObservableField confirmPassword = new ObservableField();
    private final Context context;

    public HHEditPasswordViewModel(Context context) {
        this.context = context;
    }

    /**
     * Checks run in order, and the first failure shows one toast and returns false. For example, a
     * filled old password plus a new one of "abc12" fails the length rule (5 < 6) before the
     * confirmation is compared.
     */
    public boolean canSubmit() {
        if (TextUtils.isEmpty((String) oldPassword.get())) {
            showToast(R.string.hh_password_old_error);
            return false;
        }
        if (TextUtils.isEmpty((String) newPassword.get()) || ((String) newPassword.get()).length() < 6) {
            showToast(R.string.hh_password_new_error);
            return false;
        }
        if (!TextUtils.equals((String) newPassword.get(), (String) confirmPassword.get())) {
            showToast(R.string.hh_password_confirm_error);
            return false;
        }
        return true;
    }

    private void showToast(int e) {
        Toast.makeText(this.context, e, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both passwords are sent as SHA-1 digests from HHStringUtils, with role fixed at 1 and the
     * login id taken from the cached phone number. ImmutableMap rejects null values, so call this
     * only after canSubmit and with a cached phone number.
     */
    public ImmutableMap<String, Object> getBody() {
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
        builder.put("role", Integer.valueOf(1));
        builder.put("oldPwd", HHStringUtils.getSHA1((String) oldPassword.get()));
        builder.put("newPwd", HHStringUtils.getSHA1((String) newPassword.get()));
        builder.put("loginId", HHAccountCache.getPhoneNumber());
        return builder.build();
    }
}
