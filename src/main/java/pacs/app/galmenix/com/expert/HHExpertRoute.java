/*
 * Starts the expert screens: search, search results, expert or multidisciplinary detail, invite
 * list, finder and consultation creation. Each method builds an Intent, adds optional extras only
 * when present, and launches it. Methods taking an Activity use startActivityForResult with a
 * distinct request code per screen so the caller can tell which screen returned; those taking a
 * Context use startActivity. buildImmunoExpertInfo supplies the fixed expert record the home
 * fragment checks before opening creation.
 */
package pacs.app.galmenix.com.expert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.conslulation.create.HHCreateAct;
import pacs.app.galmenix.com.conslulation.create.HHCreateUtils;
import pacs.app.galmenix.com.expert.invite.HHInviteExpertAct;
import pacs.app.galmenix.com.expert.list.HHExpertDetailAct;
import pacs.app.galmenix.com.expert.list.HHFindExpertAct;
import pacs.app.galmenix.com.expert.list.HHMdtDetailAct;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.search.HHSearchAct;
import pacs.app.galmenix.com.expert.search.HHSearchResultAct;

public class HHExpertRoute {


    /**
     * Funnels to the three-argument search with no param and no type.
     */
    public static void search(Activity activity) {
        search(activity, null, null);
    }

    public static void search(Activity activity, HHExpertParam param) {
        search(activity, param, null);
    }

    /**
     * The "expert_param" and "P_type" keys are shared with the detail and finder screens; a null
     * param or empty type adds no extra.
     */
    public static void search(Activity activity, HHExpertParam param, String pType) {
        Intent intent = new Intent(activity, HHSearchAct.class);
        if (param != null) {
            intent.putExtra("expert_param", param);
        }
        if (!TextUtils.isEmpty(pType)) {
            intent.putExtra("P_type", pType);
        }
        activity.startActivityForResult(intent, 1004);
    }

    /**
     * Unlike search, key and param are put unconditionally, even when null.
     */
    public static void searchResult(Activity activity, String key, HHExpertParam param, String pType) {
        Intent intent = new Intent(activity, HHSearchResultAct.class);
        intent.putExtra("key", key);
        intent.putExtra("expert_param", param);
        if (!TextUtils.isEmpty(pType)) {
            intent.putExtra("P_type", pType);
        }
        activity.startActivityForResult(intent, 1003);
    }

    /**
     * 查询专家详情
     *
     * @param activity
     * @param expertInfo
     */
    public static void expertDetail(Activity activity, HHExpertInfo expertInfo) {
        expertDetail(activity, expertInfo, null,null);
    }

    /**
     * A null expertInfo launches nothing; isMdt picks the multidisciplinary detail screen over the
     * normal one, and both receive doctorId as "expert_id".
     */
    public static void expertDetail(Activity activity, HHExpertInfo expertInfo, HHExpertParam param,String pType) {
        if (expertInfo == null) {
            return;
        }
        Intent intent;
        if (!expertInfo.isMdt) {
            intent = new Intent(activity, HHExpertDetailAct.class);
        } else {
            intent = new Intent(activity, HHMdtDetailAct.class);
        }
        intent.putExtra("expert_id", expertInfo.doctorId);
        if (param != null) {
            intent.putExtra("expert_param", param);
        }
        if (!TextUtils.isEmpty(pType)) {
            intent.putExtra("P_type", pType);
        }
        activity.startActivityForResult(intent, 1002);
    }

    /**
     * Always opens the normal detail screen without waiting for a result, for callers holding only
     * an id.
     */
    public static void expertDetail(Context context, String expertId) {
        Intent intentDetail = new Intent(context, HHExpertDetailAct.class);
        intentDetail.putExtra("expert_id", expertId);
        context.startActivity(intentDetail);
    }

    public static void inviteList(Activity activity, String key, String orderId) {
        Intent intent = new Intent(activity, HHInviteExpertAct.class);
        intent.putExtra("key", key);
        intent.putExtra("orderId", orderId);
        activity.startActivityForResult(intent, 1007);
    }

    public static void forward2Create(Context context, HHCheckExpertModel data, String expertId) {
        // The target class comes from HHCreateUtils.getCreateClass, so the creation screen can
        // depend on the context.
        Intent intentCreate = new Intent(context, HHCreateUtils.getCreateClass(context));
        intentCreate.putExtra("select_expert", data);
        if (expertId != null) {
            intentCreate.putExtra("expertId", expertId);
        }
        // setFlags replaces any earlier flags, then SINGLE_TOP is added: an existing creation
        // screen in the task is brought forward with the activities above it closed and gets this
        // intent instead of being recreated.
        intentCreate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentCreate.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intentCreate);
    }

    public static void forSubmitItemData(Context context, HHCheckExpertModel data, String expertId, boolean isFromSelectCard, Long itemId, boolean isMany) {
        // Targets HHCreateAct directly and adds the item id, submit flags and many flag to the
        // extras forward2Create uses.
        Intent intentCreate = new Intent(context, HHCreateAct.class);
        intentCreate.putExtra("select_expert", data);
        if (expertId != null) {
            intentCreate.putExtra("expertId", expertId);
        }

        intentCreate.putExtra("order.item.id", itemId);
        intentCreate.putExtra("for_submit_item_date", true);
        intentCreate.putExtra("for_submit_user_sign", isFromSelectCard);
        intentCreate.putExtra("order.item.many", isMany);

        intentCreate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentCreate.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intentCreate);
    }

    /**
     * Package-private, called from the home fragment's category buttons; an empty type leaves the
     * finder unfiltered by P_type.
     */
    static void openFindExpert(Activity activity, String pType) {
        Intent intent = new Intent(activity, HHFindExpertAct.class);
        if (!TextUtils.isEmpty(pType)) {
            intent.putExtra("P_type", pType);
        }
        activity.startActivityForResult(intent, 1005);
    }

    /**
     * 免疫测试
     */
    static HHExpertInfo buildImmunoExpertInfo(Context context) {
        HHExpertInfo expertInfo = new HHExpertInfo();
        // The id depends first on HHConfig's test mode, then in normal mode on whether the
        // logged-in doctor's info is marked test; a null context or missing info falls to the last
        // id.
        if (HHConfig.isTest()) {//test
            expertInfo.doctorId = "D2017041719270708638";
        } else {//norm
            //是否是测试帐号，如果测试专家同时也是测试帐号,则进入到测试环境
            if (context != null) {
                HHDoctorInfo info = HHAccount.getInstance(context).getmDoctorInfo();
                if (info != null && info.isTest()) {
                    expertInfo.doctorId = "D2017040715504756145";
                } else {
                    expertInfo.doctorId = "E2016122817015802360";
                }
            } else {
                expertInfo.doctorId = "E2016122817015802360";
            }
        }
        expertInfo.activityNumber = 10;
        return expertInfo;
    }

}
