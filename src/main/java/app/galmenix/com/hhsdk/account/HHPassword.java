/*
 * Turns a plain password into login fields. It hashes the password with SHA-1, then hashes the
 * yyyyMMddHHmmss local timestamp placed before that digest. The result and the timestamp are
 * exposed as the password and key.
 */
package app.galmenix.com.hhsdk.account;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HHPassword {
    private String encryptPassword;
    private String encryptKey;

    public HHPassword(String originPwd) {
        encrypt(originPwd);
    }

    private String currentTimestamp() {
        Date date=new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(date);
    }

    /**
     * The timestamp is taken once per instance, so both getters always refer to the same moment.
     */
    private void encrypt(String pwd) {
        pwd = HHStringUtils.getSHA1(pwd);
        encryptKey = currentTimestamp();
        encryptPassword = HHStringUtils.getSHA1(encryptKey + pwd);
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public String getEncryptPassword() {
        return encryptPassword;
    }
}
