package pacs.app.galmenix.com.user.wallet.data.model;

import java.io.Serializable;

/**
 * 提现认证资料：姓名、身份证、银行卡和证件照片；authhh 为审核结果（1 通过，-1 未通过，0 审核中）。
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
