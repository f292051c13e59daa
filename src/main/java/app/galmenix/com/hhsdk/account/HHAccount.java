/*
 * Manages the signed-in doctor account through one lazily created instance. login sends the phone
 * number and a timestamped password hash, then uses the returned session and login ids for a
 * second request that fetches doctor info. The login model and doctor info are cached through
 * HHAccountCache only once that second request succeeds. autoLoginWithCallback rebuilds a session
 * from the cached uuid instead of credentials. Doctor info is kept in a field and reloaded from
 * the cache when that field is null. Every request goes through the application-wide Volley queue,
 * so results arrive later through listeners.
 */
package app.galmenix.com.hhsdk.account;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.net.HHGsonRequest;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;
import app.galmenix.com.hhsdk.net.HHRequestQueue;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

public class HHAccount {
    private Context context;
    private HHDoctorInfo doctorInfo;
    private static HHAccount instance = null;
    private HHAccount(Context ctx){
        // Prefers the application context, so the long-lived instance does not hold on to an
        // Activity passed in by the first caller.
        this.context = (ctx.getApplicationContext()!=null) ? ctx.getApplicationContext() : ctx;
    }

    /**
     * Only the context from the first call is used; later arguments are ignored once the instance
     * exists.
     */
    public static HHAccount getInstance(Context ctx){
        if (instance == null) {
            instance = new HHAccount(ctx);
        }
        return instance;
    }

    /**
     * Counts as logged in whenever a login model is stored, even if doctor info was never fetched.
     */
    public boolean isLogin(){
        return HHAccountCache.isLoggedIn();
    }

    /**
     * The phone number goes under the key "mail", role is fixed at 1, and the timestamp and hash
     * come from the same HHPassword, so they always belong together.
     */
    private ImmutableMap buildLoginParams(String phoneNumber, String password){
        HHPassword pwd = new HHPassword(password);
        return ImmutableMap.of("mail", phoneNumber,
                "password", pwd.getEncryptPassword(),
                "role", 1,
                "timestamp", pwd.getEncryptKey());
    }

    /**
     * The listener is told of success before the doctor info is saved. saveDoctorInfo ignores null
     * info, and the history entry is written only when info, phone and password are all present.
     */
    private void onLoginDoctorInfoReceived(Optional<HHLoginListener> hhListener,
                                           String phoneNumber, String pwd, Object o){
        doctorInfo = (HHDoctorInfo) o;
        hhListener.get().onSuccess();
        HHAccountCache.saveDoctorInfo(doctorInfo, context);
        if(doctorInfo != null && phoneNumber != null && pwd != null){
            HHAccountCache.cacheLoginHistory(context, doctorInfo.name, phoneNumber, pwd, doctorInfo.uuid);
        }
    }

    /**
     * The login model is cached only inside the doctor-info success callback, so if the second
     * request fails, isLogin stays false. The login name is saved either way.
     */
    private void onLoginSuccess(String phoneNumber, Optional<HHLoginListener> hhListener,
                                String pwd,HHLoginModel model){
        HHAccountCache.saveLoginName(context, phoneNumber);
        requestDoctorInfo(model.sessionId, model.loginId, o -> {
            HHAccountCache.cacheLogin(model);
            onLoginDoctorInfoReceived(hhListener, phoneNumber, pwd, o);
        }, error -> {
            hhListener.get().onFail(HHNetErrorHelper.getMessage(error));
        });
    }

    /**
     * Empty ids fail at once through errorListener, on the caller's thread, without sending a
     * request.
     */
    private void requestDoctorInfo(String sessionId, String login_id,
                                   Response.Listener<Object> listener, Response.ErrorListener errorListener){
        if(TextUtils.isEmpty(login_id) || TextUtils.isEmpty(sessionId)){
            errorListener.onErrorResponse(new VolleyError("数据错误"));
            return;
        }
        ImmutableMap params = ImmutableMap.of("session_id", sessionId,
                "doctor_id", login_id);
        HHUserInfoRequestConfig config = new HHUserInfoRequestConfig(params);
        HHGsonRequest<Object> request = new HHGsonRequest<Object>(
                config, listener, errorListener);
        HHRequestQueue.getApplicationQueue(context).add(request);
    }

    private void handleAutoLogin(HHLoginListener listener, HHLoginModel model) {
        autoRequestDoctorInfo(model, listener);
    }

    /**
     * The listener may be null because autoLogin passes none.
     */
    private void onDoctorInfoLoaded(HHLoginListener listener, Object response) {
        doctorInfo = (HHDoctorInfo) response;
        HHAccountCache.saveDoctorInfo(doctorInfo, context);
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public void autoLogin() {
        autoLoginWithCallback(null);
    }

    /**
     * A uuid of zero or less means no login model is cached, so no request is made. The model
     * returned by auto-login is used for its ids only and is not written back to the cache.
     */
    public void autoLoginWithCallback(HHLoginListener callback){
        long uuid = HHAccountCache.getCacheUUID();
        if(uuid <= 0){
            if (callback != null) {
                callback.onFail(HHNetErrorHelper.getMessage(new VolleyError("数据错误")));
            }
            return;
        }
        // The token is derived only from the uuid by HHStringUtils.createToken.
        String token = HHStringUtils.createToken(uuid);
        HHAutoLoginRequest hhAutoLoginRequest = new HHAutoLoginRequest(
                ImmutableMap.of("uuid", uuid, "token", token));
        HHGsonRequest<HHLoginModel> hhGsonRequest = new HHGsonRequest<HHLoginModel>(
                hhAutoLoginRequest,
                model -> {
                    handleAutoLogin(callback, model);
                },
                error -> {
                    if (callback != null) {
                        callback.onFail(HHNetErrorHelper.getMessage(error));
                    }
                });
        HHRequestQueue.getApplicationQueue(context).add(hhGsonRequest);
    }

    /**
     * Optional.of throws NullPointerException for a null listener, so login, unlike
     * autoLoginWithCallback, requires one.
     */
    public void login(String phoneNumber, String pwd, HHLoginListener hhListener){
        Optional<HHLoginListener> listener = Optional.of(hhListener);

        ImmutableMap params = buildLoginParams(phoneNumber,pwd);
        HHLoginRequest request = new HHLoginRequest(params);
        HHGsonRequest<HHLoginModel> hhGsonRequest = new HHGsonRequest<HHLoginModel>(request,
                model -> onLoginSuccess(phoneNumber, listener, pwd, model),
                error -> listener.get().onFail(HHNetErrorHelper.getMessage(error)));
        HHRequestQueue.getApplicationQueue(context).add(hhGsonRequest);
    }

    /**
     * Loads lazily from the cache, so after loginOut the next call rereads whatever the cache now
     * holds.
     */
    public HHDoctorInfo getmDoctorInfo() {
        if (doctorInfo == null) {
            doctorInfo = HHAccountCache.loadDoctorInfo(context);
        }
        return doctorInfo;
    }

    public void loginOut(){
        HHAccountCache.clearAll();
        doctorInfo = null;
    }

    /**
     * Public entry that expects a non-null model; a null listener is allowed, and then results are
     * only cached.
     */
    public void autoRequestDoctorInfo(HHLoginModel model, HHLoginListener listener) {
        requestDoctorInfo(model.sessionId, model.loginId,
                response -> onDoctorInfoLoaded(listener, response),
                error -> {
                    if (listener != null) {
                        listener.onFail(HHNetErrorHelper.getMessage(error));
                    }
                });
    }

    /**
     * Returns false when getInstance was never called, even if doctor info is cached. Matches
     * loginId against the info's doctorid field.
     */
    public static boolean isLoginDoctor(String loginId){
        if(loginId == null || instance == null) return false;
        HHDoctorInfo info = instance.getmDoctorInfo();
        return info != null && loginId.equals(info.doctorid);
    }
}
