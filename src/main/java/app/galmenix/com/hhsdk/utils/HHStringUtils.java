/*
 * Static text helpers: SHA-1 hex digests and the login token built on them, HTML to styled text,
 * Base64 without line breaks, splitting on a whole separator, sorted query strings and grouped
 * card numbers.
 */
package app.galmenix.com.hhsdk.utils;

import android.text.Html;
import android.text.Spanned;
import android.util.Base64;

import app.galmenix.com.hhsdk.config.HHConfig;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * String helpers: digests, Base64, HTML text, parameter strings.
 */
public class HHStringUtils {

    public static String getSHA1(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Each byte becomes two lowercase hex digits, giving 40 characters in all.
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            // Java platforms must provide SHA-1, so this wrapping of the checked exception is not
            // expected to run.
            throw new RuntimeException(e);
        }
    }

    /**
     * Auto-login credential: a digest of the uuid and the client key.
     */
    public static String createToken(long uuid) {
        // For uuid 42, this digests "42|" followed by the client key.
        return getSHA1(uuid + "|" + HHConfig.clientKey);
    }

    public static Spanned formatHtml(String html) {
        // Null is treated as empty text.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static String base64(byte[] data) {
        // NO_WRAP keeps the output on one line; null gives an empty string.
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String base64(String text) {
        return text == null ? "" : base64(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String[] splitByWholeSeparator(String text, String separator) {
        if (text == null) return null;
        ArrayList<String> parts = new ArrayList<>();
        int start = 0, at;
        while ((at = text.indexOf(separator, start)) >= 0) {
            // Empty pieces are skipped, so "a::::b::" split on "::" gives [a, b].
            if (at > start) parts.add(text.substring(start, at));
            start = at + separator.length();
        }
        if (start < text.length()) parts.add(text.substring(start));
        return parts.toArray(new String[0]);
    }

    /**
     * Joins as a=1&b=2 sorted by key, skipping empty values; with encode the values are URL-encoded.
     */
    public static String createLinkString(Map<String, ?> params, boolean encode) {
        StringBuilder sb = new StringBuilder();
        // A null map gives an empty string.
        if (params == null) return "";
        for (Map.Entry<String, ?> e : new TreeMap<String, Object>(params).entrySet()) {
            // A null or empty value drops the whole pair, key included.
            if (e.getValue() == null || String.valueOf(e.getValue()).isEmpty()) continue;
            String value = String.valueOf(e.getValue());
            try {
                if (encode) value = URLEncoder.encode(value, "UTF-8");
            } catch (Exception ignored) {
            }
            if (sb.length() > 0) sb.append('&');
            // {b=2, a="x y", c=""} with encode gives a=x+y&b=2.
            sb.append(e.getKey()).append('=').append(value);
        }
        return sb.toString();
    }

    /**
     * A space after every four digits of a bank card number.
     */
    public static String formartBankNumber(String number) {
        if (number == null) return "";
        // Whitespace is stripped first, and the lookahead keeps a trailing space off: "12345678"
        // gives "1234 5678", and nineteen digits end in a group of three.
        return number.replaceAll("\\s", "").replaceAll("(.{4})(?=.)", "$1 ");
    }
}
