/*
 * Hashes strings into lowercase hex digests: getCheckSum runs SHA-1 over the app secret, nonce and
 * current time joined in that order, and getMD5 runs MD5 over a request body. Both go through
 * digest, which hashes the string's bytes and passes the result to bytesToHex; a null input gives
 * null.
 */
package app.galmenix.com.hhsdk.net.secret;

import java.security.MessageDigest;

public class HHCheckSumBuilder {

    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
            'e', 'f'};

    private static String digest(String algorithm, String value) {
        if (value == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(value.getBytes());
            byte[] bytes = digest.digest();
            return bytesToHex(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String bytesToHex(byte[] bytes) {
        int j = bytes.length;
        StringBuilder stringBuilder = new StringBuilder(2 * j);
        for (byte aByte : bytes) {
            // Masking after the shift drops the sign bits, so byte 0xAB (-85) gives (-85 >> 4) &
            // 0xf = 10 → 'a', then -85 & 0xf = 11 → 'b'.
            stringBuilder.append(hexDigits[aByte >> 4 & 0xf]).append(hexDigits[aByte & 0xf]);
        }
        return stringBuilder.toString();
    }

    public static String getCheckSum(String appSecret, String nonce, String curTime) {
        return digest("sha1", appSecret + nonce + curTime);
    }

    public static String getMD5(String requestBody) {
        return digest("md5", requestBody);
    }

}
