package pacs.app.galmenix.com.user.wallet.data.model;

import java.io.Serializable;

/**
 * Wallet home: balance, points address, withdrawal agreement, hints and verification.
 */
public class HHWalletHomeInfo implements Serializable {
    public Account account;
    public String scoreURL;
    public CashProtocol protocolInfo;
    public String tips;
    public HHWalletCertificate loginInfo;

    public static class Account implements Serializable {
        public float allMoneyWithPrepbalance;
        public float settlingbalance;
    }
}
