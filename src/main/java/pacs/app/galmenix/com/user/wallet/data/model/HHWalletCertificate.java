package pacs.app.galmenix.com.user.wallet.data.model;

import java.io.Serializable;

/**
 * Withdrawal verification: name, ID card, bank card and document photos; authhh is the review result (1 passed, -1 failed, 0 under review).
 */
public class HHWalletCertificate implements Serializable {
    public String cardId;
    public String bacctbank;
    public String bacctid;
    public String bacctname;
    public String cardurl;
    public String cardurl1;
    public String cardurl2;
    public String superLicenseUrl;
    public String superLicense1Url;
    public int authhh;

    public boolean cerFail() {
        return authhh == -1;
    }

    public boolean passCer() {
        return authhh == 1;
    }
}
