/*
 * Builds the headers for each request: a random nonce and the current time in seconds, signed
 * together with the client key, plus the platform and the session when one is cached.
 */
package app.galmenix.com.hhsdk.net;

import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.net.secret.HHCheckSumBuilder;

import java.util.HashMap;

/**
 * Request headers and signing.
 */
public class HHNetConstants {
    public static HashMap<String, String> getRequestHeader() {
        HashMap<String, String> headers = new HashMap<>();
        // The nonce is an integer from 0 to 999999.
        String nonce = String.valueOf((int) (Math.random() * 1000000));
        // The time is in seconds, so 12345678 ms gives "12345".
        String curTime = String.valueOf(System.currentTimeMillis() / 1000);
        headers.put("nonce", nonce);
        headers.put("curTime", curTime);
        headers.put("checkSum", checkSum(nonce, curTime));
        headers.put("platform", HHConfig.platform);
        String session = HHAccountCache.getSessionId();
        // When no session is cached, no sessionId header is sent.
        if (session != null) headers.put("sessionId", session);
        return headers;
    }

    public static String checkSum(String nonce, String curTime) {
        return HHCheckSumBuilder.getCheckSum(HHConfig.clientKey, nonce, curTime);
    }
}
