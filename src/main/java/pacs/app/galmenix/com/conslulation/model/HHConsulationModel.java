/*
 * Carries one consultation order, with its patient, doctor, asks, service, message and payment
 * data. Its methods turn raw flags and strings into yes-or-no answers about source, payment,
 * invitations, insurance and order type. Most of these checks use exact, case-sensitive matches.
 * The source checks are the exception: they treat a null value as empty and match a substring
 * without regard to case.
 */
package pacs.app.galmenix.com.conslulation.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHOrderCompomentModel;
import app.galmenix.com.hhsdk.model.HHOrderComponent;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.constants.HHConsulationType;

public class HHConsulationModel implements Serializable {

    public long createtime;

    public int isask;

    public int iscomment;

    public int ispay;

    private int isIgnorePay;

    public long provideTime;

    public String doctorid;

    public String doctorname;

    public String expertid;

    public String doctorUuid;

    public String hospitalname;

    public String objective;

    public String orderid;

    public String signiture;

    public String currentDescn;

    public String serviceExpertName;
    public float price;
    public float payMoney;
    public float needPayMoney;

    public String feidaoName;
    public String feidaoTime;

    public ArrayList<HHOrderAskModel> orderaskList;

    public HHDoctorInfo doctor;

    public HHPatientModel patient;

    public HHOrderCompomentModel orderComponent;

    private String serviceGroupName;

    public String provideType;

    private int isexample;

    public int state;

    public String orderStatusTips;

    public boolean isVideoFinish;

    public boolean needInsuranceInfo;

    public boolean submitBingli = true;

    public String priceAlias;

    public String orderType;

    public HHOrderServiceModel orderService;

    public HHOrderMessageModel orderMessage;

    public HHPayParamte payParamte;

    public boolean hidePrice = false;

    private String actionSource;

    private static final class ActionSource {
        static final String WMP = "wmp";
    }

    /**
     * Upper-cases the source first, so "srtc-x" and "SRTC" both match; a null source gives false.
     */
    public boolean fromSrtc() {
        String actionSourceF = actionSource == null ? "" : actionSource.toUpperCase();
        return actionSourceF.contains("SRTC");
    }

    public boolean fromTrtc() {
        String actionSourceF = actionSource == null ? "" : actionSource.toUpperCase();
        return actionSourceF.contains("TRTC");
    }

    /**
     * Unlike the two checks above, this needs the whole value to be exactly "wmp" in lower case;
     * null gives false.
     */
    public  boolean fromWMP() {
        return TextUtils.equals(
                ActionSource.WMP, actionSource
        );
    }

    public boolean isMdt() {
        return TextUtils.equals("MDT", serviceGroupName);
    }

    /**
     * Returns an empty string for the MDT group and the raw name otherwise, which can be null.
     */
    public String getGroupName() {
        if(isMdt()) {
            return "";
        }
        return serviceGroupName;
    }

    /**
     * Anything still owed at or below zero counts as paid, so 0 and -1 both return true.
     */
    public boolean isPaySuccess() {
        return needPayMoney <= 0;
    }

    public boolean needNotifyDicom() {
        return TextUtils.equals("未拷片", orderStatusTips);
    }

    /**
     * Returns 0 when there is no patient; isFamilyOrder relies on a positive id, so 0 is never a
     * family order.
     */
    public long getPatientUuid() {
        if (null != patient) {
            return patient.patientUuid;
        }
        return 0;
    }

    public boolean isFamilyOrder() {
        return patient != null && patient.patientUuid > 0;
    }

    /**
     * True when the insurance info is given: the insured name and time, and the patient's card id.
     */
    public boolean insuranceData() {
        if (!TextUtils.isEmpty(feidaoName) && !TextUtils.isEmpty(feidaoTime)) {
            return patient != null && !TextUtils.isEmpty(patient.patientCardId);
        }
        return false;
    }

    /**
     * Needs isexample to be exactly 2 and the provide type to be anything other than exactly
     * "video" (the match is case-sensitive).
     */
    public boolean haveInvite() {
        return isexample == 2 && !provideType.equals("video");
    }

    public boolean haveMessageTips() {
        if (orderMessage != null) {
            return !TextUtils.isEmpty(orderMessage.msg);
        }
        return false;
    }

    /**
     * Only the value 1 skips payment; 0 and any other value do not.
     */
    public boolean skipPay() {
        return isIgnorePay == 1;
    }

    /**
     * Stops at the first component whose type matches "detection" in any case, for example
     * "Detection".
     */
    public boolean isDetection() {
        for (HHOrderComponent c : orderComponent.componentBaseList) {
            if (c.type.equalsIgnoreCase("detection")) {
                return true;
            }
        }
        return false;
    }

    public boolean isSameDept() {
        return HHConsulationType.DEPT.isSame(orderType);
    }

    public boolean normalOrder() {
        return HHConsulationType.COMMON.isSame(orderType);
    }

    /**
     * An empty or null order type returns false before any comparison with the type constant.
     */
    public boolean isLocalHospital() {
        if (TextUtils.isEmpty(orderType)) {
            return false;
        }
        return HHConsulationType.KEYAN_HOSPTIAL_INTERNAL.isSame(orderType);
    }
}
