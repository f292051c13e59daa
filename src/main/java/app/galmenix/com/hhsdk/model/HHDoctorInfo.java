/*
 * Serializable record of a doctor's profile, prices, licence images, service data and status
 * codes, typically filled from parsed responses. The helper methods turn integer flags and
 * optional fields into booleans or display values. Several flags count as true only for the exact
 * value 1. Defaults matter: expertstatus starts at -1 and authhh at 0, so an object without those
 * values set counts as a normal doctor still in authentication.
 */
package app.galmenix.com.hhsdk.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHLoginModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 医生信息
 */
public class HHDoctorInfo implements Serializable{
    public long uuid;
    public String hospital;
    public String department;
    public String superLicenseUrl;
    public String superLicense1Url;
    public String license;
    public String photourl;
    public String logo;
    public String name;
    public String signature;
    public int titleid;
    public String title;
    public float price;
    public float discountprice;
    public float videoprice;//视频
    public float feidaoprice;
    public float videodiscountprice;//视频
    public float feidaodiscountprice;
    public float expertPrice;//专家价格
    public String specialIcon;//专科服务图标
    public String id;
    public long standardid;
    public String standardDeptname;
    public String doctorid;
    public String hospitalid;
    public String userToken;
    public String speciality;//擅长
    public HHLoginModel login;
    public String todayreply;
    public String replyaverage;//平均回复时间
    public int istest;//是否是测试医生
    public String phoneno;
    public ArrayList<String> diseaseList;
    public ArrayList<HHDoctorTitle> doctorCategryList;
    public String brief;//简介
    /**
     * Defaults to -1 so that normalDoctor() returns true until a value of 0 or above is set.
     */
    public int expertstatus = -1;
    public int ishospitalvisible;//同院是否可见
    public ArrayList<HHExpButtonItemModel> buttonList;
    public String expertid;
    public String cardurl;
    public String cardurl1;
    public String cardurl2;
    public String nurseid;//主治护士id
    public String introduction;//专家介绍
    public String priceAlias;//咨询价格
    public String providetype;
    public String expertStatusDesc;//专家状态说明
    public ArrayList<String> properties;//医生属性
    public String serviceType;//服务类型
    public String serviceTypeStatus;
    public String MDTId;
    public HHDoctorInfo agentManager;
    public int activityNumber = 0;
    public String descn;//简介
    public boolean hidePrice = false;//是否隐藏价格
    /**
     * Default 0 makes inAuth() true. isAuth, isAuthFailed and inAuth are mutually exclusive, and
     * any value other than -1, 0 or 1 makes all three false.
     */
    public int authhh = 0;// 0：认证中  1：已认证  -1：认证失败
    public long deptid;
    public HHospital tHospital;

    public boolean normalDoctor() {
        return expertstatus < 0;
    }

    public String SqureUrl() {
        return photourl;
    }

    public boolean haveNurse()
    {
        // TextUtils.isEmpty treats null and "" alike, so either one means no nurse.
        return !TextUtils.isEmpty(nurseid);
    }
    public boolean haveLicense()
    {
        // True when at least one of the two licence URLs is non-empty.
        return !TextUtils.isEmpty(superLicenseUrl) || !TextUtils.isEmpty(superLicense1Url);
    }
    public boolean hasExpertButtons() {
        return buttonList != null && buttonList.size() > 0;
    }

    public boolean sameHospitalVisible() {
        // Only the value 1 means visible; 0, 2 or any other value gives false.
        return ishospitalvisible == 1;
    }

    public boolean containsProperties(String name) {
        // Returns false when the list is null or name is null or empty; otherwise it checks
        // membership with equals.
        return (properties != null ? !TextUtils.isEmpty(name) && properties.contains(name) : false);
    }


    public String expertListPhoto() {
        // Falls back to logo when photourl is null or empty, and may still return null if logo is
        // also unset.
        return TextUtils.isEmpty(photourl) ? logo : photourl;
    }


    public String getDoctorInfo() {
       // String concatenation turns null fields into the text "null", e.g. name "Li" with no
       // hospital gives "Li  |  null".
       return name + "  |  " + hospital;
    }

    public boolean isTest() {
        return istest == 1;
    }

    public boolean isAuth() {
        return authhh == 1;
    }

    public boolean isAuthFailed() {
        return authhh == -1;
    }

    public boolean inAuth() {
        return authhh == 0;
    }

}
