package pacs.app.galmenix.com.user.wallet.data.model;

import java.io.Serializable;

/**
 * 医生的提现银行卡和身份证号。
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
