/*
 * Holds bound account and password fields for a login form, with canLogin checking them and
 * getAccount pulling the account number out of the typed text.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class HHLoginUserViewModel extends BaseObservable {
    public final ObservableField account = new ObservableField();
    public final ObservableField password = new ObservableField();
    public View.OnClickListener loginClick;

    public boolean canLogin() {
        if (TextUtils.isEmpty((String) account.get()))
            return false;

        // getAccount cannot return null here because the empty check above ran first; the
        // extracted account must be exactly 11 characters.
        if (getAccount().length() != 11)
            return false;
        if (TextUtils.isEmpty((String) password.get()))
            return false;

        return true;
    }

    public String getAccount() {
        String tempAccount = (String) account.get();
        if (tempAccount != null) {
            // Splits on runs of whitespace after trimming. For "x  12345678901" there are two
            // tokens and the second is returned, while a single token returns the original
            // untrimmed text.
            String[] accounts = ((String) tempAccount).trim().split("\\s+");
            if (accounts.length > 1)
                return accounts[1];
        }
        return tempAccount;
    }
}
