package app.galmenix.com.hhsdk.net;

import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 服务地址与公共参数。服务地址取自系统属性 hh.server（运行和测试指向本机的替身服务），
 * 未设置时用正式地址。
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
     * 公共参数拼成的查询串（不含 ?），params 可为 null。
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
