package pacs.app.galmenix.com.user.wallet.data.model;

import java.io.Serializable;

/**
 * The doctor's bank card for withdrawals and ID card number.
 */
public class HHBankInfo implements Serializable {
    public BankInfo bankinfo;

    public static class BankInfo implements Serializable {
        public String bacctbank;
        public String bacctbankid;
        public String bacctid;
        public String bacctname;
        public String cardId;
    }
}
