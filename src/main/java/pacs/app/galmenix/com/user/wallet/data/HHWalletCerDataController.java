/*
 * Holds the state of the wallet certification form and saves it to the server through
 * HHSaveCerConfig requests. The two-argument constructor seeds mCerInfo and the photo view models,
 * and most methods read mCerInfo without a null check. The local setters change mCerInfo and
 * mName, createItems turns them into form rows, validateData checks them in display order, and
 * update sends them with the current photo contents. getBankName fetches bank details into
 * mBankInfo, which getBankNameFromInfo and getBankId then read.
 */
package pacs.app.galmenix.com.user.wallet.data;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.net.HHGsonRequest;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.wallet.data.config.HHBankInfoConfig;
import pacs.app.galmenix.com.user.wallet.data.config.HHSaveCerConfig;
import pacs.app.galmenix.com.user.wallet.data.model.HHBankInfo;
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletCertificate;
import pacs.app.galmenix.com.user.wallet.entity.HHCerInputType;
import pacs.app.galmenix.com.user.wallet.entity.HHWalletCerEntity;
import pacs.app.galmenix.com.user.widget.HHCerPicViewType;
import pacs.app.galmenix.com.user.widget.HHIDCardPicViewVM;

public class HHWalletCerDataController extends HHDataController<HHWalletCertificate> {
    /**
     * Null when the one-argument constructor is used, so every method that reads it needs the
     * two-argument constructor.
     */
    private HHWalletCertificate mCerInfo;
    private HHBankInfo mBankInfo;
    /**
     * Set by updateName or by createItems, and read by getValue, validateData and update.
     */
    private String mName;
    public HHIDCardPicViewVM mIdCardFrontVM = new HHIDCardPicViewVM(HHCerPicViewType.IdCardFront);
    public HHIDCardPicViewVM mIdCardBackVM = new HHIDCardPicViewVM(HHCerPicViewType.IdCardBack);
    public HHIDCardPicViewVM mDoctorCardVM = new HHIDCardPicViewVM(HHCerPicViewType.DoctorCard);
    public HHCerPicViewType mPicType;  //要替换的图片类型
    public HHIDCardPicViewVM mDoctorCardDemoVM = new HHIDCardPicViewVM(HHCerPicViewType.DoctorCardDemo);


    public HHWalletCerDataController(Context context) {
        super(context);
    }

    public HHWalletCerDataController(Context context, HHWalletCertificate cerInfo) {
        super(context);
        // Prefills the three photo view models from the logged-in doctor's card URLs. A later
        // createItems call with needUpdateUrls set replaces them with the certificate's URLs.
        loadDoctorCardUrls();
        this.mCerInfo = cerInfo != null ? cerInfo : new HHWalletCertificate();
    }

    private void loadDoctorCardUrls() {
        HHDoctorInfo doctorInfo = HHAccount.getInstance(mContext).getmDoctorInfo();
        if (doctorInfo != null) {
            mIdCardFrontVM.setUrl(doctorInfo.cardurl);
            mIdCardBackVM.setUrl(doctorInfo.cardurl1);
            mDoctorCardVM.setUrl(doctorInfo.cardurl2);
        }
    }

    //更新用户信息
    public void update(HHDataControllerListener listener) {
        /**
         {
         bacctname	String		姓名
         bacctbank	String		开户行
         bacctid	String		银行卡号
         cardurl	String		身份证正面照
         cardurl1	String		身份证反面照
         cardurl2	String		执业证
         */
        String bacctbank = mCerInfo.bacctbank;
        String bacctid = mCerInfo.bacctid;
        String cardurl = mIdCardFrontVM.content();
        String cardurl1 = mIdCardBackVM.content();
        String cardurl2 = mDoctorCardVM.content();
        ImmutableMap.Builder<String, Object> builder = new ImmutableMap.Builder<>();
        // Guava's builder rejects null values, so mName and bacctid must be set before this call;
        // validateData checks both.
        builder.put("bacctname", mName);
        if (bacctbank != null) {
            builder.put("bacctbank", bacctbank);
        }
        builder.put("bacctid", bacctid);
        // A photo whose content is empty or equals "finish" is left out of the request, and the
        // same rule applies to all three photos.
        if (!TextUtils.isEmpty(cardurl) && !cardurl.equals("finish")) {
            builder.put("cardurl", cardurl);
        }
        if (!TextUtils.isEmpty(cardurl1) && !cardurl1.equals("finish")) {
            builder.put("cardurl1", cardurl1);
        }
        if (!TextUtils.isEmpty(cardurl2) && !cardurl2.equals("finish")) {
            builder.put("cardurl2", cardurl2);
        }
        request(new HHSaveCerConfig(builder.build()), listener);
    }

    public void updateBankInfo(String bacctId, String bacctbank, String bacctid, HHDataControllerListener response) {
        /**
         * bacctbank	String
         开户银行
         必填
         bacctid	String
         银行卡号
         必填
         bacctbankid	String
         银行支行名称
         必填
         bacctname	String
         开户人姓名
         必填
         */

        HHDoctorInfo doctorInfo = HHAccount.getInstance(mContext).getmDoctorInfo();
        // Falls back to an empty name because ImmutableMap.of rejects null values.
        String bacctname = doctorInfo != null && doctorInfo.name != null ? doctorInfo.name : "";

        // The parameter bacctId goes into bacctbankid, while bacctid goes into bacctid; the two
        // names differ only in letter case.
        ImmutableMap params = ImmutableMap.of("bacctbank", bacctbank,
                "bacctid", bacctid, "bacctbankid", bacctId, "bacctname", bacctname);
        HHSaveCerConfig config = new HHSaveCerConfig(params);

        request(config, response);
    }

    public void updatePhoto(String _url, HHDataControllerListener response) {
        /**
         *  cardurl2',''    执业证
         */
        if (TextUtils.isEmpty(_url)) {
            // An empty URL is answered locally with a failure message, and no request is sent.
            response.onResult(false, "图片上传失败");
            return;
        }
        ImmutableMap params = ImmutableMap.of("cardurl2", _url);
        HHSaveCerConfig config = new HHSaveCerConfig(params);

        request(config, response);
    }

    public void updateName(String name) {
        mName = name;
    }

    public void updateCardId(String number, HHDataControllerListener response) {
        // Unlike the one-argument overload, this one sends cardId straight to the server and
        // leaves mCerInfo unchanged.
        ImmutableMap params = ImmutableMap.of("cardId", number);
        HHSaveCerConfig config = new HHSaveCerConfig(params);

        request(config, response);
    }

    public void updateCardId(String number) {
        // Only stores the number locally, where getValue, isCardIdOK and createItems read it;
        // update does not send cardId.
        mCerInfo.cardId = number;
    }

    public void updateBankInfo(String accountBank, String number) {
        mCerInfo.bacctbank = accountBank;
        mCerInfo.bacctid = number;
    }

    public String getValue(HHCerInputType type) {
        // The Bank type yields the card number, not the bank name. Unlisted types give an empty
        // string, and Name may give null if mName was never set.
        String result = "";
        switch (type) {
            case Name:
                result = mName;
                break;
            case CardId:
                result = mCerInfo.cardId;
                break;
            case Bank:
                result = mCerInfo.bacctid;
                break;
            default:
                break;
        }
        return result;
    }

    public boolean isCardIdOK() {
        if (mCerInfo.cardId == null || mCerInfo.cardId.isEmpty()) return false;
        int length = mCerInfo.cardId.length();
        // Only lengths 15 and 18 pass, so a 17-character value fails; the characters themselves
        // are not checked.
        return length == 15 || length == 18;
    }

    public void getBankName(String number, final HHDataControllerListener response) {
        ImmutableMap param = ImmutableMap.of("bacctid", number);
        HHBankInfoConfig config = new HHBankInfoConfig(param);
        // The success lambda stores the result before notifying, so getBankNameFromInfo and
        // getBankId can be called inside the listener.
        addRequest(new HHGsonRequest<HHBankInfo>(config, t -> onBankInfoLoaded(response, t), createErrorListener(response)));
    }

    private void onBankInfoLoaded(HHDataControllerListener response, HHBankInfo result) {
        mBankInfo = result;
        response.onResult(true, null);
    }

    public String getBankNameFromInfo() {
        // Valid only after getBankName has succeeded, because mBankInfo is assigned nowhere else.
        return mBankInfo.bankinfo.bacctbank;
    }

    public String getBankId() {
        return mBankInfo.bankinfo.bacctbankid;
    }

    public String validateData() {
        // Returns null when every check passes; otherwise it returns the message for the first
        // failed check, in the order name, card id, bank card number, front photo, back photo and
        // doctor card photo.
        String result = null;
        //name
        if (TextUtils.isEmpty(mName)) return getFormattedString(R.string.hh_auth_error_add_bank_name, null);
        //id card
        if (!isCardIdOK()) return getFormattedString(R.string.hh_auth_error_add_id_card_number, null);
        //bank info
        if (TextUtils.isEmpty(mCerInfo.bacctid)) {
            return getFormattedString(R.string.hh_auth_error_add_bank_id_number, null);
        }
        //id card photo
        if (TextUtils.isEmpty(mIdCardFrontVM.content())) {
            return getFormattedString(R.string.hh_auth_error_add_id_card_front, null);
        }
        if (TextUtils.isEmpty(mIdCardBackVM.content())) {
            return getFormattedString(R.string.hh_auth_error_add_id_card_back, null);
        }
        //doctor card pic
        if (TextUtils.isEmpty(mDoctorCardVM.content())) {
            return getFormattedString(R.string.hh_auth_error_add_doctor_card, null);
        }

        return result;
    }

    private String getFormattedString(int resId, String name) {
        // Passes name as the format argument; messages without a placeholder ignore it, including
        // the null passed by validateData.
        return mContext.getString(resId, name);
    }

    public ArrayList<HHWalletCerEntity> createItems(boolean isAdded, boolean needUpdateUrls) {
        if (needUpdateUrls) {
            // The certificate's account name wins, and the doctor's name is used only when that
            // name is null or empty.
            if (mCerInfo.bacctname != null && !mCerInfo.bacctname.isEmpty()) {
                mName = mCerInfo.bacctname;
            } else {
                HHDoctorInfo doctorInfo = HHAccount.getInstance(mContext).getmDoctorInfo();
                if (doctorInfo != null) {
                    mName = doctorInfo.name;
                }
            }
            // The URLs are replaced from the certificate even when its fields are null, overriding
            // what the constructor loaded.
            mIdCardFrontVM.setUrl(mCerInfo.cardurl);
            mIdCardBackVM.setUrl(mCerInfo.cardurl1);
            mDoctorCardVM.setUrl(mCerInfo.cardurl2);
        }

        ArrayList<HHWalletCerEntity> result = new ArrayList<>();

        // For example, isAdded false with a bank number gives four rows (name, bank number, bank
        // name, card id) and three rows without one, while isAdded true gives only the card id
        // row.
        if (!isAdded) {
            if (mName == null) mName = "";
            HHWalletCerEntity name = new HHWalletCerEntity(getFormattedString(R.string.hh_wallet_cer_name, mName), false);
            name.inputType = HHCerInputType.Name;
            result.add(name);

            String bank = "";
            boolean hasBankId = !TextUtils.isEmpty(mCerInfo.bacctid);
            if (hasBankId) {
                // Without a number, the bank row is still added, but its text stays empty.
                bank = getFormattedString(R.string.hh_wallet_cer_bank_id, HHStringUtils.formartBankNumber(mCerInfo.bacctid));
            }
            HHWalletCerEntity bankItem = new HHWalletCerEntity(bank, true);
            bankItem.inputType = HHCerInputType.Bank;
            result.add(bankItem);

            if (hasBankId) {
                result.add(new HHWalletCerEntity(getFormattedString(R.string.hh_wallet_cer_bank_name, mCerInfo.bacctbank), false));
            }
        }

        String cardId = "";
        if (mCerInfo.cardId != null) cardId = mCerInfo.cardId;
        HHWalletCerEntity card = new HHWalletCerEntity(getFormattedString(R.string.hh_wallet_cer_section_card, cardId), true);
        card.inputType = HHCerInputType.CardId;
        result.add(card);

        return result;
    }
}
