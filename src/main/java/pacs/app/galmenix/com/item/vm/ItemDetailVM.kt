/*
 * Drives an item detail screen. loadData fetches the item, fills the observable fields the layout
 * binds to, and labels the bottom button from the locally stored per-item agreement flag. A submit
 * click goes straight to auto-login if the item is already agreed. Otherwise it fetches the
 * protocol and shows it, and on agreement records that and then auto-logs in. After login,
 * checkDoctorAuth chooses between auth prompts and requestExpertCheck, which queries the virtual
 * expert and opens the submission screen. itemDetail is the shared state, set only by loadData's
 * success callback.
 */
package pacs.app.galmenix.com.item.vm

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.account.HHLoginListener
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch
import com.android.volley.VolleyError
import com.google.common.collect.ImmutableMap
import com.qmuiteam.qmui.span.QMUIMarginImageSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.expert.HHExpertRoute
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel
import pacs.app.galmenix.com.expert.list.request.HHCheckExpertConfig
import pacs.app.galmenix.com.item.adapter.ItemAdapter
import pacs.app.galmenix.com.item.data.DoctorType
import pacs.app.galmenix.com.item.data.ItemDetailConfig
import pacs.app.galmenix.com.item.data.ItemDetailData
import pacs.app.galmenix.com.item.data.ItemInfoData
import pacs.app.galmenix.com.item.widget.AuthDialogBuilder
import pacs.app.galmenix.com.protocol_confirm.AgreeProtocolDC
import pacs.app.galmenix.com.uikit.HHUIViewModel
import pacs.app.galmenix.com.user.DoctorAuthAct
import pacs.app.galmenix.com.user.data.HHProtocolDataController

class ItemDetailVM(context: Context,
                   private val itemId: Long) : HHUIViewModel(context) {

    private var itemDetail: ItemDetailData? = null
    private var itemName = ObservableField<SpannableString>()
    private var itemGroup = ObservableField<String>()
    private var itemDes = ObservableField<String>()
    private var brief = ObservableField<String>()
    private var bottomText = ObservableField<String>()

    private var protocolVersion: String? = null
    private var protocolId: Int? = null

    /**
     * Progress stays up until the protocol request answers. The dialog is shown before version and
     * id are stored, but they are only read when the user taps agree, so they are set by then. A
     * null data or id gives protocolId 999.
     */
    private fun fetchProtocol() {
        showProgress()
        val dc = HHProtocolDataController(mContext, 30000)
        dc.getProtocol { b, msg ->
            dismissProgress()
            if (b) {
                val data = dc.mData
                showAuthDialog(data?.content)
                protocolVersion = data?.version
                protocolId = data?.id ?: 999
            } else {
                errorTips(msg)
            }
        }
    }

    private fun showNotDoctorAuthDialog() {
        showAlert(R.string.hh_tip_not_doctor_auth,
                R.string.hh_cancel,
                R.string.hh_button_doctor_auth_right_now)
    }

    private fun showAuthFailedDialog() {
        showAlert(R.string.hh_tip_doctor_auth_failed,
                R.string.hh_cancel,
                R.string.hh_button_auth_retry)
    }

    /**
     * The positive button of every alert opens the doctor-auth screen, whatever the message is.
     * The negative button only dismisses.
     */
    private fun showAlert(content: Int, cancel: Int, ok: Int) {
        AlertDialog.Builder(mContext)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(content)
                .setNegativeButton(cancel, null)
                .setPositiveButton(ok) { _, _ -> DoctorAuthAct.forAuth(mContext) }
                .show()
    }

    private fun showInCheckDialog() {
        showAlert(R.string.hh_tip_doctor_auth_in_check,
                R.string.hh_i_known,
                R.string.hh_button_view_auth_info)
    }

    /**
     * Agreeing sends the agreement with fallbacks 999 and "1.0" if fetchProtocol left them null.
     * It sets the local flag without waiting for that request, so later submit clicks skip the
     * protocol. It then relabels the button and continues with auto-login.
     */
    private fun showAuthDialog(content: String?) {
        AuthDialogBuilder(mContext)
                .loadContent(content)
                .addApplyClick {
                    //同意
                    val dc = AgreeProtocolDC(mContext)
                    dc.agreeProtocol(
                            protocolId ?: 999,
                            protocolVersion ?: "1.0")
                    AuthData.setAuth(mContext, itemId)
                    bottomText.set("病例提交")
                    autoLogin()
                }
                .addRefuseClick {
                    //拒绝 什么也不做
                }
                .create()
                .show()
    }

    /**
     * Success and failure both continue to checkDoctorAuth, which uses whatever doctor info the
     * account holds at that moment.
     */
    private fun autoLogin() {
        showProgress()
        HHAccount.getInstance(mContext).autoLoginWithCallback(object : HHLoginListener {
            override fun onFail(error: String?) {
                dismissProgress()
                checkDoctorAuth()
            }

            override fun onSuccess() {
                dismissProgress()
                checkDoctorAuth()
            }
        })
    }

    /**
     * "[icon]" is exactly six characters, so the span over 0 to 6 replaces just that placeholder
     * with the drawable. Changing the placeholder means changing the end index too. Only public ==
     * 1 picks the public icon; any other value, or a null itemDetail, gives the invite icon.
     */
    private fun buildItemName(context: Context): SpannableString {
        val name = itemDetail?.name ?: ""
        val spanString = SpannableString("[icon]$name")
        val resId = if (itemDetail?.public == 1) R.drawable.hh_find_icon_public else R.drawable.hh_find_icon_invite
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val margin = QMUIMarginImageSpan(drawable,
                -100,
                0,
                QMUIDisplayHelper.dp2px(context, 6))
        spanString.setSpan(margin, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spanString
    }

    private fun refreshFields() {
        itemName.set(buildItemName(mContext))
        itemDes.set(itemDetail?.remark)
        brief.set(itemDetail?.brief)
        // A null factory name still shows the label, with an empty value.
        itemGroup.set("发起单位:${itemDetail?.factoryName ?: ""}")
    }

    /**
     * Without doctor info nothing happens. An item that does not need auth skips the checks; so
     * does one not loaded yet, since null is not true. A failed auth shows the retry alert. While
     * in auth, having a license shows the in-check alert and lacking one shows the auth prompt.
     * Otherwise a license is required before the expert check.
     */
    private fun checkDoctorAuth() {
        val doctorInfo = HHAccount.getInstance(mContext).getmDoctorInfo()
        if (doctorInfo == null) {
            return
        }

        if (itemDetail?.needAuth() != true) {
            requestExpertCheck()
            return
        }

        if (doctorInfo.isAuthFailed) {
            showAuthFailedDialog()
        } else if (doctorInfo.inAuth()) {
            if (doctorInfo.haveLicense()) {
                showInCheckDialog()
            } else {
                showNotDoctorAuthDialog()
            }
        } else {
            if (!doctorInfo.haveLicense()) {
                showNotDoctorAuthDialog()
            } else {
                requestExpertCheck()
            }
        }
    }

    private fun joinItem() {
        fetchProtocol()
    }

    /**
     * Takes the first doctor whose role is VIRTUAL. isEmpty covers both a null id and an empty
     * one, so the request never goes out without an expert. If itemDetail is null, the route flags
     * fall back to false and 0L.
     */
    private fun requestExpertCheck() {
        val expertId = itemDetail?.doctorList?.firstOrNull { e ->
            e?.role == DoctorType.VIRTUAL.value
        }?.doctorId
        if (TextUtils.isEmpty(expertId)) {
            errorTips("没有配置提交的专家")
            return
        }
        showProgress()
        val config = HHCheckExpertConfig(
                ImmutableMap.of("expertId", expertId ?: "",
                        "provideType", "normal"))
        HHNetFetch.request(mContext, config,
                { t: HHCheckExpertModel ->
                    dismissProgress()
                    HHExpertRoute.forSubmitItemData(mContext,
                            t,
                            expertId,
                            itemDetail?.needSign() ?: false,
                            itemDetail?.projectId ?: 0L,
                            itemDetail?.isMany ?: false)
                },
                { error: VolleyError ->
                    dismissProgress()
                    errorTips(HHNetErrorHelper.getMessage(error))
                })
    }

    private fun openExpertDetail(expertId: String) {
        HHExpertRoute.expertDetail(mContext, expertId)
    }

    /**
     * The stored flag decides whether the protocol step is needed. It is the same flag
     * showAuthDialog sets on agreement.
     */
    val onSubmitClick = View.OnClickListener {
        if (AuthData.isAuth(mContext, itemId)) {
            autoLogin()
        } else {
            joinItem()
        }
    }

    /**
     * Returns null until loadData has succeeded. The click position indexes filter, the same list
     * the adapter shows, so positions line up; getOrNull guards against an out-of-range position.
     */
    fun getExpertAdapter(): ItemAdapter? {
        val doctorList = itemDetail?.doctorList ?: return null
        val filter = doctorList.filter { e -> e?.role == DoctorType.EXPERT.value }
        val adapter = ItemAdapter(filter.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val itemData = filter.getOrNull(position)
            itemData?.doctorId?.let {
                openExpertDetail(it)
            }
        }
        return adapter
    }

    /**
     * The fields refresh only on success. A failure just reports false to the callback.
     */
    fun loadData(callback: ((Boolean) -> Unit)?) {
        val config = ItemDetailConfig(itemId)
        HHNetFetch.request(mContext, config,
                { t: ItemInfoData ->
                    itemDetail = t.info
                    refreshFields()
                    callback?.invoke(true)
                },
                { _: VolleyError ->
                    callback?.invoke(false)
                })

        // The button label comes from the local flag right away, without waiting for the network
        // response.
        val text = if (AuthData.isAuth(mContext, itemId)) {
            "病例提交"
        } else {
            "加入项目"
        }
        bottomText.set(text)
    }

    /**
     * These setters swap the whole ObservableField. Later updates from this class go to the new
     * instance, not to one held earlier.
     */
    fun getMItemName(): ObservableField<SpannableString> {
        return itemName
    }

    fun setMItemName(itemName: ObservableField<SpannableString>) {
        this.itemName = itemName
    }

    fun getMItemGroup(): ObservableField<String> {
        return itemGroup
    }

    fun setMItemGroup(itemGroup: ObservableField<String>) {
        this.itemGroup = itemGroup
    }

    fun getMItemDes(): ObservableField<String> {
        return itemDes
    }

    fun setMItemDes(itemDes: ObservableField<String>) {
        this.itemDes = itemDes
    }

    fun getMBrief(): ObservableField<String> {
        return brief
    }

    fun setMBrief(brief: ObservableField<String>) {
        this.brief = brief
    }

    fun getMBottomText(): ObservableField<String> {
        return bottomText
    }

    fun setMBottomText(bottomText: ObservableField<String>) {
        this.bottomText = bottomText
    }
}
