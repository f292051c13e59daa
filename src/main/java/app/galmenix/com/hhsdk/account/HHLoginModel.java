/*
 * Login result holding the account's identifiers, session and token strings; Serializable.
 */
package app.galmenix.com.hhsdk.account;

import java.io.Serializable;

public class HHLoginModel implements Serializable {
    public long uuid;
    public String loginId;
    public String mail;
    public String sessionId;
    public String tencentToken;
}
