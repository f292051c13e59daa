/*
 * Holds process-wide, mutable static settings for the SDK: an enable flag, a test flag,
 * identifiers and a client key. isTest reads the test flag.
 */
package app.galmenix.com.hhsdk.config;

public class HHConfig {
    public static boolean enabled = true;
    public static boolean testMode = false;
    public static String sdkVersion =  "6.3.6";
    public static String productId = "1004";
    /**
     * PID copies the value productId has when the class is initialised, so assigning productId
     * later does not change PID.
     */
    public static String PID = productId;
    public static String channelId = "10356";
    public static String platform = "Android";
    public static String clientKey = "YOUR_CLIENT_KEY";

    public static boolean isTest() {
        return testMode;
    }
}
