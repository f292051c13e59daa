/*
 * Persists login state. The login model is stored as JSON under NEW_LOGIN_PHONE and doctor info
 * under INFO through HHSharedPreferences. A newest-first login history is kept as a JSON list in
 * its own "LOGIN_HISTORY" preferences. Static fields mirror uuid, mail, loginId and sessionId;
 * each getter refills them from the stored model when its field is empty, and clearAll resets
 * them. Parse and storage errors are logged and show up as null results.
 */
package app.galmenix.com.hhsdk.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.cache.HHSharedPreferences;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class HHAccountCache {
    /**
     * A uuid of zero or less, or a null string, means the value has not been loaded yet.
     */
    private static long uuid;
    private static String mail;
    private static String loginId;
    private static String sessionId;

    /**
     * A null info leaves the stored INFO value untouched, but check still runs first.
     */
    static void saveDoctorInfo(HHDoctorInfo info, Context context) {
        HHSharedPreferences.check(context);
        if(info == null) return;
        HHSharedPreferences.putString("INFO", new Gson().toJson(info));
    }

    /**
     * Writes to a separate "login" file with apply, which returns before the write reaches disk.
     */
    static void saveLoginName(Context context, String name) {
        SharedPreferences pref = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        pref.edit().putString("name", name).apply();
    }

    static void clearAll() {
        HHSharedPreferences.clear();
        uuid = 0;
        mail = loginId = sessionId = null;
    }

    /**
     * The static fields are set before the JSON write, so they hold the new values even if storing
     * fails.
     */
    public static void cacheLogin(HHLoginModel loginModel) {
        uuid = loginModel.uuid;
        loginId = loginModel.loginId;
        mail = loginModel.mail;
        sessionId = loginModel.sessionId;
        try {
            HHSharedPreferences.putString("NEW_LOGIN_PHONE", new Gson().toJson(loginModel));
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * An entry with the same non-empty phone is replaced in place; any other phone is put first.
     * For example, with [A:111, B:222], saving 222 gives [A, new 222], while saving 333 gives [new
     * 333, A, B].
     */
    public static void cacheLoginHistory(Context context, String name, String phoneNumber, String password, long uuid){

        ArrayList<HHLoginAccount> histories = getLoginHistory(context);
        if(histories == null){
            histories = new ArrayList<>();
        }

        HHLoginAccount account = new HHLoginAccount();
        account.setName(name);
        account.setPhoneNumber(phoneNumber);
        account.setPassword(password);
        account.setUuid(uuid);

        int index = -1;
        for(int i = 0; i < histories.size(); ++i) {
            String phone = histories.get(i).getPhoneNumber();
            if (phone != null && phoneNumber != null && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(phoneNumber) && phone.equals(phoneNumber)) {
                index = i;
                break;
            }
        }
        if( index > -1 ){
            histories.set(index, account);
        }else{
            histories.add(0, account);
        }
        saveHistories(context, histories);
    }

    /**
     * If no model is stored, restoring changes nothing and 0 is returned.
     */
    public static long getCacheUUID(){
        if(uuid <= 0) {
            restoreFromLoginModel();
        }
        return uuid;
    }

    public static String getPhoneNumber() {
        if(mail == null) {
            restoreFromLoginModel();
        }
        return mail;
    }

    /**
     * Matching ignores case here, unlike the exact match in cacheLoginHistory. When nothing
     * matches, the unchanged list is still written back.
     */
    public static void deleteCacheAccount(Context context, String phoneNumber) {
        if(TextUtils.isEmpty(phoneNumber)){
            return;
        }
        final ArrayList<HHLoginAccount> histories = getLoginHistory(context);
        if(histories != null){
            int index = -1;
            for(int i = 0; i < histories.size(); ++i){
                String phone = histories.get(i).getPhoneNumber();
                if (phone != null && phone.equalsIgnoreCase(phoneNumber)) {
                    index = i;
                    break;
                }
            }

            if( index > -1 ){
                histories.remove(index);
            }

            saveHistories(context, histories);
        }
    }

    /**
     * Calls check(context) first; readDoctorInfo below skips that call and needs no Context.
     */
    static HHDoctorInfo loadDoctorInfo(Context context) {
        HHSharedPreferences.check(context);
        String info = HHSharedPreferences.getValue("INFO");
        if(!TextUtils.isEmpty(info)) {
            return new Gson().fromJson(info,  HHDoctorInfo.class);
        }
        return null;
    }

    static HHDoctorInfo readDoctorInfo() {
        String info = HHSharedPreferences.getValue("INFO");
        if(!TextUtils.isEmpty(info)) {
            return new Gson().fromJson(info,  HHDoctorInfo.class);
        }
        return null;
    }

    /**
     * Any exception counts as logged out.
     */
    static boolean isLoggedIn() {
        try {
            HHLoginModel model = getLoginModel();
            return model != null;
        } catch (Exception e) {
            Logger.e(e.toString());
            return false;
        }
    }

    /**
     * Copies only when a model is stored; otherwise the fields keep their current values.
     */
    private static void restoreFromLoginModel() {
        try {
            HHLoginModel model = getLoginModel();
            if (model != null) {
                sessionId = model.sessionId;
                loginId = model.loginId;
                uuid = model.uuid;
                mail = model.mail;
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }

    }

    /**
     * Returns null rather than an empty list when nothing is stored or parsing fails, so callers
     * must test for null.
     */
    public static ArrayList<HHLoginAccount> getLoginHistory(Context context) {
        ArrayList<HHLoginAccount> histories = null;
        try {
            SharedPreferences pref = context.getSharedPreferences("LOGIN_HISTORY", Context.MODE_PRIVATE);
            String json = pref.getString("LOGIN_HISTORY", "");

            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                histories = gson.fromJson(json, new TypeToken<ArrayList<HHLoginAccount>>() {
                }.getType());
            }
        }catch (Exception e){
            Logger.e(e.toString());
        }
        return histories;
    }

    public static String getLoginId() {
        if(loginId == null) {
            restoreFromLoginModel();
        }
        return loginId;
    }

    /**
     * Null means the key is empty or missing or the JSON failed to parse; the error is logged.
     */
    public static HHLoginModel getLoginModel() {
        HHLoginModel model = null;
        try {
            String loginPhone = HHSharedPreferences.getValue("NEW_LOGIN_PHONE");
            if (!TextUtils.isEmpty(loginPhone)) {
                model =  new Gson().fromJson(loginPhone,HHLoginModel.class);
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return model;
    }

    public static String getSessionId() {
        if(sessionId == null) {
            restoreFromLoginModel();
        }
        return sessionId;
    }

    /**
     * The sign is the tencentToken field of the stored login model, or null when none is stored.
     */
    public static String getTrtcSign(Context context) {
        HHSharedPreferences.check(context);
        String sign = null;
        HHLoginModel model = getLoginModel();
        if (model != null) {
            sign = model.tencentToken;
        }
        return sign;
    }

    /**
     * Uses commit, so the list is written before this returns, unlike the apply in saveLoginName.
     */
    public static void saveHistories(Context context, ArrayList<HHLoginAccount> histories){
        Gson gson = new Gson();
        String json = gson.toJson(histories);
        SharedPreferences sp = context.getSharedPreferences("LOGIN_HISTORY", Context.MODE_PRIVATE);
        sp.edit()
                .putString("LOGIN_HISTORY", json)
                .commit();
    }

    /**
     * Reads from stored doctor info, not from HHAccount's in-memory copy.
     */
    public static String getUserToken() {
        HHDoctorInfo doctorInfo = readDoctorInfo();
        if (doctorInfo != null) {
            return doctorInfo.userToken;
        }
        return null;
    }
}
