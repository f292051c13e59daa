/*
 * Backs the doctor verification form. It holds the name and ID number as observable fields, plus a
 * list of picked pictures, each tagged as one of two license slots or the ID card slot. photoSheet
 * checks that the slot has room, remembers its type and asks the host for a photo through
 * mSelectPhoto. The host then hands the path to updatePic, which compresses it and adds a picture
 * with the remembered type. save validates the form, sends only pictures not yet on the server
 * and, on success, copies the results into the cached doctor account.
 */
package pacs.app.galmenix.com.user.viewModel

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField

import app.galmenix.com.hhsdk.account.HHAccount

import com.google.common.collect.ImmutableMap
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ListHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.media.image.HHImageCompress
import pacs.app.galmenix.com.uikit.HHUIViewModel
import pacs.app.galmenix.com.uikit.adapter.HHBottomSheetAdapter
import pacs.app.galmenix.com.user.authdemo.AuthLicenceDemo
import pacs.app.galmenix.com.user.data.HHDoctorAuthDC
import pacs.app.galmenix.com.item.vm.AuthData
import pacs.app.galmenix.com.user.wallet.data.HHWalletHomeDataController

class DoctorAuthVM(context: Context): HHUIViewModel(context) {
    var name = ObservableField<String>()
    var idCard = ObservableField<String>()
    /**
     * This list changes only through add, remove and updatePic; pics exposes the same list
     * read-only.
     */
    private val picList = arrayListOf<HHDoctorAuthPicVM>()
    val pics: List<HHDoctorAuthPicVM>
        get() = picList
    /**
     * Set by the host screen; photoSheet calls it with true for the first sheet option and false
     * for the second.
     */
    var mSelectPhoto:((isCamera: Boolean)->Unit)? = null
    /**
     * Set by photoSheet and read by updatePic when compression finishes, so a later photoSheet
     * call changes the type of a photo that is still compressing.
     */
    var mSelectPicType: HHDoctorAuthPicType? = null
    private val authDataController = HHDoctorAuthDC(mContext)
    private val walletDataController = HHWalletHomeDataController(mContext)

    /**
     * Returns a message when the slot for type is full, else null. The two license types share a
     * limit of two pictures in total, and the ID card allows one.
     */
    private fun checkPicTypeError(type: HHDoctorAuthPicType): String?{
        when(type){
            HHDoctorAuthPicType.SuperLicense, HHDoctorAuthPicType.SuperLicense1 ->{
                val findSuperList = pics.filter { it.type== HHDoctorAuthPicType.SuperLicense || it.type == HHDoctorAuthPicType.SuperLicense1 }
                if(findSuperList.size == 2){
                    return mContext.getString(R.string.hh_error_tip_doctor_license_need_delete)
                }
            }
            HHDoctorAuthPicType.CardUrl ->{
                val findList = pics.filter { it.type== HHDoctorAuthPicType.CardUrl }
                if(findList.isNotEmpty()){
                    return mContext.getString(R.string.hh_error_tip_doctor_card_url_need_delete)
                }
            }
        }
        return null
    }

    private fun hasSuperLicense(): Boolean{
        if(pics.isEmpty()) return false
        // True when a picture of either license type exists.
        return pics.any { it.type == HHDoctorAuthPicType.SuperLicense || it.type == HHDoctorAuthPicType.SuperLicense1 }
    }

    private fun hasSuperLicense1(): Boolean{
        if(pics.isEmpty()) return false
        return pics.any { it.type == HHDoctorAuthPicType.SuperLicense1 }
    }

    fun add(vm: HHDoctorAuthPicVM){
        picList.add(vm)
    }

    fun remove(vm: HHDoctorAuthPicVM): Boolean{
        // Drops every entry with the same type and url, so duplicates go together, and returns
        // whether any was removed.
        return picList.removeAll{ it.type == vm.type && it.url == vm.url }
    }

    val onLicenseDemoClick = View.OnClickListener { licenseDemo() }
    fun licenseDemo(callback: (()->Unit)? = null){
        // Records that the license demo was viewed before showing it; the callback is handed to
        // the dialog.
        AuthData.setViewLicenseDemo(mContext)
        AuthLicenceDemo.showDemo(mContext, R.layout.hh_dialog_auth_license_demo, callback)
    }



    val onCardDemoClick = View.OnClickListener { cardDemo() }
    fun cardDemo(callback: (() -> Unit)? = null){
        AuthData.setViewCardDemo(mContext)
        AuthLicenceDemo.showDemo(mContext, R.layout.hh_dialog_auth_card_demo, callback)
    }

    fun initWalletInfo(){
        val user = HHAccount.getInstance(mContext).getmDoctorInfo()
        name.set(user.name)
        // idCard is filled from the bank info's cardId, or cleared to empty when that is missing,
        // and left untouched when the request fails.
        walletDataController.getCashBankInfo { success, _ ->
            if(success){
                val id = walletDataController.mCashBankInfo?.bankinfo?.cardId ?: ""
                idCard.set(id)
            }
        }
    }

    /**
     * The type is stored here so that updatePic knows the type of the photo picked later. Position
     * 0 asks for the gallery and 1 for the camera, in the order of R.array.hh_select_photo.
     */
    fun photoSheet(type: HHDoctorAuthPicType){
        val errorTipObj = checkPicTypeError(type)
        // A full slot shows its message and opens no sheet, so mSelectPicType keeps its previous
        // value.
        if(errorTipObj.isNullOrEmpty().not()){
            errorTips(errorTipObj)
            return
        }
        mSelectPicType = type
        val options = mContext.resources.getStringArray(R.array.hh_select_photo)
        DialogPlus.newDialog(mContext)
            .setContentHolder(ListHolder())
            .setCancelable(true)
            .setExpanded(false)
            .setAdapter(HHBottomSheetAdapter(mContext, options))
            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOnItemClickListener { dialog, _, _, position ->
                dialog.dismiss()
                when(position){
                    0 ->{
                        mSelectPhoto?.let { it(true) }
                    }
                    1 ->{
                        mSelectPhoto?.let { it(false) }
                    }
                }
            }
            .create()
            .show()
    }

    fun updatePic(path: String?, callback: (() -> Unit)? = null) {
        // Without a type from photoSheet or a path, this returns before any progress is shown.
        if(mSelectPicType == null || path == null) return
        showProgress()
        val items = arrayListOf<String>()
        items.add(path)
        val compress = HHImageCompress(mContext)
        compress.setDelAfterCompress(false)
        compress.compress(items, object: HHImageCompress.HHImageCompressListener{
            override fun onSuccess(files: ArrayList<String>) {
                dismissProgress()
                // Only the first compressed file is kept, and the callback runs only if one came
                // back.
                files.firstOrNull()?.let {
                    add(HHDoctorAuthPicVM(it, mSelectPicType!!))
                    callback?.let { it() }
                }
            }

            override fun onError(error: String) {
                dismissProgress()
                errorTips(error)
            }
        })
    }

    fun save(complete: (() -> Unit)?) {
        val username = name.get() ?: ""
        if(username.trim().isEmpty()){
            errorTips(mContext.getString(R.string.hh_error_tip_doctor_auth_name))
            return
        }
        val idCardStr = idCard.get() ?: ""
        // The trimmed length must be 15 or 18, so an 18-digit number with spaces around it passes,
        // while the value sent below is the untrimmed field.
        if(idCardStr.trim().isEmpty() || (idCardStr.trim().length != 18 && idCardStr.trim().length != 15)){
            errorTips(mContext.getString(R.string.hh_error_tip_doctor_auth_cardId))
            return
        }
        var superLicenseUrl: String? = null
        var superLicenseUrl1: String? = null
        var cardUrl: String? = null
        // If a type appears more than once, the last picture of that type wins.
        pics.forEach {
            if(it.type == HHDoctorAuthPicType.SuperLicense){
                superLicenseUrl = it.content()
            }else if(it.type == HHDoctorAuthPicType.SuperLicense1){
                superLicenseUrl1 = it.content()
            }else if(it.type == HHDoctorAuthPicType.CardUrl){
                cardUrl = it.content()
            }
        }
        // Either license slot is enough, but the ID card picture is required.
        if( (superLicenseUrl.isNullOrEmpty() && superLicenseUrl1.isNullOrEmpty() )){
            errorTips(mContext.getString(R.string.hh_error_tip_doctor_auth_superLicense))
            return
        }
        if(cardUrl.isNullOrEmpty()){
            errorTips(mContext.getString(R.string.hh_error_tip_doctor_auth_cardUrl))
            return
        }
        val params = ImmutableMap.builder<String, Any>()
        params.put("authHh", 0)
        params.put("name", name.get() ?: "")
        params.put("cardId", idCard.get() ?: "")
        // Pictures marked "finish" are already on the server and are not sent again
        if(superLicenseUrl != null && superLicenseUrl.equals("finish", true).not()){
            params.put("superLicenseUrl", superLicenseUrl!!)
        }
        if(superLicenseUrl1 != null && superLicenseUrl1.equals("finish", true).not()){
            params.put("superLicense1Url", superLicenseUrl1!!)
        }
        if(cardUrl != null && cardUrl.equals("finish", true).not()){
            params.put("cardurl2", cardUrl!!)
        }
        showProgress()
        // On success the cached doctor gets the form name and authhh 0, and each picture URL from
        // the response overwrites the cached one only when it is non-empty.
        authDataController.save(params.build()){ success, errorStr ->
            dismissProgress()
            if(success){
                val resultData = authDataController.mData
                val account = HHAccount.getInstance(mContext)
                val doctor = account.getmDoctorInfo()
                doctor.name = name.get()
                doctor.authhh = 0
                resultData?.let {
                    if(it.cardurl2.isNullOrEmpty().not()){
                        doctor.cardurl2 = it.cardurl2
                    }
                    if(it.superLicenseUrl.isNullOrEmpty().not()){
                        doctor.superLicenseUrl = it.superLicenseUrl
                    }
                    if(it.superLicense1Url.isNullOrEmpty().not()){
                        doctor.superLicense1Url = it.superLicense1Url
                    }
                }
                complete?.let { it() }
            }else{
                errorTips(errorStr)
            }
        }
    }

    fun pickLicenseType(): HHDoctorAuthPicType {
        // Fills the second license slot when only the first is taken: SuperLicense alone gives
        // SuperLicense1, while none, SuperLicense1 alone, or both give SuperLicense.
        if(hasSuperLicense() && hasSuperLicense1().not()){
            return HHDoctorAuthPicType.SuperLicense1
        }else{
            return HHDoctorAuthPicType.SuperLicense
        }
    }
}
