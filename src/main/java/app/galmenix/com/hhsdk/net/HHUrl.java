package app.galmenix.com.hhsdk.net;

import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Server addresses and common parameters. The address comes from the system property hh.server (runs and tests point it at the stand-in server here),
 * else the production address.
 */
public class HHUrl {
    public static final String SERVER_PROPERTY = "hh.server";
    private static final String RELEASE_HOST = "https://api.galmenix.example";
    private static final String TEST_HOST = "https://test-api.galmenix.example";

    public static String host() {
        if (hasServer()) return System.getProperty(SERVER_PROPERTY);
        return HHConfig.isTest() ? TEST_HOST : RELEASE_HOST;
    }

    /**
     * Whether hh.server is set; the find tab's API host follows it too.
     */
    public static boolean hasServer() {
        String host = System.getProperty(SERVER_PROPERTY);
        return host != null && !host.isEmpty();
    }

    public static String getBaseUrl(HHRequestType type) {
        if (type == null || type == HHRequestType.main) return host();
        return host() + "/" + type.name();
    }

    /**
     * The query string of the common parameters (without ?); params may be null.
     */
    public static String commonParams(Map<String, ?> params) {
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("sdkProductId", HHConfig.productId);
        all.put("sdkVersion", HHConfig.sdkVersion);
        all.put("platform", HHConfig.platform);
        all.put("channelId", HHConfig.channelId);
        if (params != null) all.putAll(params);
        return HHStringUtils.createLinkString(all, true);
    }
}
