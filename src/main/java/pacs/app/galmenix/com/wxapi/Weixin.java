/*
 * Holds one process-wide IWXAPI registered with the app id, and launches the release mini program
 * at a page path. openMini builds that path through WeixinPath, which reads the cached account
 * UUID and signs it with WeixinToken. WXEntryActivity uses the same instance to handle WeChat's
 * replies.
 */
package pacs.app.galmenix.com.wxapi;

import android.content.Context;

import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.cache.HHSharedPreferences;
import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class Weixin {
    private static Weixin instance;
    private final IWXAPI api;

    private Weixin(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
    }

    public static Weixin share(Context context) {
        synchronized (Weixin.class) {
            if (instance == null) {
                // The application context is preferred so the singleton does not keep an activity
                // alive. The passed context is only used if the application context is null.
                Context c = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                instance = new Weixin(c);
            }
            return instance;
        }
    }

    public IWXAPI getApi() {
        return api;
    }

    public void openMini(Context context, String openid, String awardid) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        req.path = WeixinPath.buildMiniPath(context, openid, awardid);
        api.sendReq(req);
    }

    private static class WeixinToken {
        /**
         * The token is the hex MD5 of the product id, the salt and the decimal user id, joined
         * with no separators. It is always 32 characters.
         */
        static String buildToken(long userId) {
            StringBuilder sb = new StringBuilder();
            sb.append("3001");
            sb.append("YOUR_TOKEN_SALT");
            sb.append(userId);
            return new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
        }
    }

    private static class WeixinPath {
        static String buildMiniPath(Context context, String to, String famOrderId) {
            HHSharedPreferences.check(context);
            long uuid = HHAccountCache.getCacheUUID();
            String uuidStr = String.valueOf(uuid);
            String token = WeixinToken.buildToken(uuid);
            HashMap paramsMap = new HashMap();
            paramsMap.put("sdkProductId", "3001");
            paramsMap.put("uuid", uuidStr);
            paramsMap.put("token", token);
            // famOrderId carries openMini's awardid, and to carries its openid.
            paramsMap.put("famOrderId", famOrderId);
            paramsMap.put("to", to);
            paramsMap.put("actionSource", HHConfig.platform);
            String str = HHStringUtils.createLinkString(paramsMap, false);

            // The result is the mini program's index page with the joined parameters as its query
            // string.
            return "pages/index/index?" + str;
        }
    }
}
