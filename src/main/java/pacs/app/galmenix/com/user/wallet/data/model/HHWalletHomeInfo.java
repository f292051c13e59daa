package pacs.app.galmenix.com.user.wallet.data.model;

import java.io.Serializable;

/**
 * 钱包首页：余额、积分地址、提现协议、提示和认证资料。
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
