/*
 * Drives the signature save flow: doSave renders the drawn view to a bitmap, stores it locally and
 * queues the file on an HHUploader, for which this class is the listener. When the upload
 * succeeds, its file key is posted through SignConfig. If that request succeeds, a doctor info
 * request is made with the cached login model, and mBack runs after a delay on a main-thread
 * coroutine scope. Upload or request failures hide the progress and show an error tip. The
 * activity must call release to detach from the uploader and cancel the scope.
 */
package pacs.app.galmenix.com.user.sign

import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean

import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.account.HHAccountCache
import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.android.volley.Response
import com.android.volley.VolleyError
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.util.QMUIDrawableHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pacs.app.galmenix.com.media.HHUploadListener
import pacs.app.galmenix.com.media.HHUploadResponse
import pacs.app.galmenix.com.media.HHUploader
import pacs.app.galmenix.com.media.image.Save
import pacs.app.galmenix.com.uikit.HHUIViewModel

class SignVM(context: Context) : HHUIViewModel(context), HHUploadListener {

    var onClearClick: View.OnClickListener? = null
    var onSaveClick: View.OnClickListener? = null
    var onCloseClick: View.OnClickListener? = null
    /**
     * Set by SignAct from the intent, where the default is true rather than false.
     */
    var canBack: Boolean = false
    var mBack: (() -> Unit )? = null

    /**
     * With SupervisorJob, one failed child does not cancel the scope, and cancelling the scope in
     * release stops a pending scheduleBack.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private var uploader: HHUploader? = null

    val haveDraw = ObservableBoolean(false)
    val enableSave = ObservableBoolean(false)
    val haveSign = ObservableBoolean(false)

    init {
        initUploader()
    }

    private fun scheduleBack() {
        scope.launch {
            // mBack runs 1500 ms after success on the main dispatcher, or never if release cancels
            // the scope first.
            delay(1500L)
            mBack?.invoke()
        }
    }

    private fun initUploader() {
        uploader = HHUploader()
        uploader?.addListener(this)
    }

    private fun onSaveSuccess(empty: HHEmptyModel) {
        dismissProgress()
        errorTips("保存成功")
        refreshDoctorInfo()
        scheduleBack()
    }

    private fun onSaveFail(error: VolleyError) {
        dismissProgress()
        errorTips(HHNetErrorHelper.getMessage(error))
    }

    private fun refreshDoctorInfo() {
        // Failures here are caught and logged, so a refresh problem cannot turn a completed save
        // into a crash.
        try {
            HHAccount.getInstance(mContext).autoRequestDoctorInfo(HHAccountCache.getLoginModel(), null)
        } catch (e: Exception) {
            Logger.e("")
        }
    }

    fun doSave(view: View?) {
        // The progress is dismissed here when no bitmap is produced; otherwise the upload or
        // request callbacks dismiss it.
        showProgress()
        val bm = QMUIDrawableHelper.createBitmapFromView(view)
        if (bm != null) {
            val path = Save(mContext).onlySave(bm)
            // Results for the queued path arrive through onFail and onSuccess below.
            uploader?.addFilePath(path)
        } else {
            dismissProgress()
        }

    }

    override fun onFail(error: String?, path: String?) {
        dismissProgress()
        errorTips(error)
    }

    override fun onProgress(progress: Int, path: String?) {
    }

    override fun onSuccess(response: HHUploadResponse?) {
        // SignConfig sends the uploaded file's key, not the local path, and a null response or key
        // sends nothing.
        response?.file_key?.let { key ->
            val config = SignConfig(key)
            HHNetFetch.request(mContext, config, Response.Listener<HHEmptyModel> {
                onSaveSuccess(it)
            }, Response.ErrorListener {
                onSaveFail(it)
            })
        }
    }

    fun release() {
        uploader?.removeListener(this)
        scope.cancel()
    }

    /**
     * Both flags follow the pad state, so saving is enabled only after a stroke has started and
     * until the pad is cleared.
     */
    fun setDraw(draw: Boolean) {
        haveDraw.set(draw)
        enableSave.set(draw)
    }
}
