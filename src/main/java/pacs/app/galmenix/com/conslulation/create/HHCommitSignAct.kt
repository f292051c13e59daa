/*
 * Captures a handwritten signature for an order and saves it on the server. onCreate binds the
 * layout, builds the pay view model and data controller from the intent's order id, and starts
 * loading the protocol. On submit, a loaded protocol is agreed, then the drawing is uploaded as a
 * bitmap. The upload's file key is sent with updateSignUrl, and success returns RESULT_OK and
 * closes the screen.
 */
package pacs.app.galmenix.com.conslulation.create

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.byox.drawview.enums.DrawingCapture
import com.byox.drawview.views.DrawView
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel
import pacs.app.galmenix.com.conslulation.model.HHPatientModel
import pacs.app.galmenix.com.databinding.ActivityHhCommitSignBinding
import pacs.app.galmenix.com.media.HHUploadListener
import pacs.app.galmenix.com.media.HHUploadResponse
import pacs.app.galmenix.com.pay.HHPayDataController
import pacs.app.galmenix.com.pay.HHPayViewModel
import pacs.app.galmenix.com.pay.model.HHOrderPayInfoModel
import pacs.app.galmenix.com.protocol_confirm.AgreeProtocolDC
import pacs.app.galmenix.com.uikit.HHBindActivity
import pacs.app.galmenix.com.user.data.HHProtocolDataController

class HHCommitSignAct : HHBindActivity() {
    private var payViewModel: HHPayViewModel?=null
    private var payDataController: HHPayDataController?=null
    /**
     * Created on first access, which is loadProtocol in onCreate; submit later reads its mData.
     */
    private val protocolController by lazy { HHProtocolDataController(this, HHProtocolDataController.ProtocolType.onlyCollectData.typeValue) }

    private lateinit var mBinding : ActivityHhCommitSignBinding
    
    companion object {
        /**
         * Starts this screen for a result, with the order id as an extra. The caller sees this
         * request code with RESULT_OK only after the sign URL is saved.
         */
        fun sign(activity: Activity, orderId: String) {
            activity.startActivityForResult(Intent(activity, HHCommitSignAct::class.java).apply {
                putExtra("orderId", orderId)
            }, 10003)
        }
    }

    private fun initViews() {
        setupToolbar(mBinding.toolbar)
        mBinding.drawView.setOnDrawViewListener(object : DrawView.OnDrawViewListener{
            override fun onClearDrawing() {
            }

            override fun onEndDrawing() {
            }

            override fun onRequestText() {
            }

            // Only the start of a stroke matters here: it sets hasSign on the view model, and the
            // other callbacks do nothing.
            override fun onStartDrawing() {
                payViewModel?.hasSign?.set(true)
            }
        })
        initViewModel()
        // This must run after initViewModel, otherwise the binding would receive null.
        mBinding.viewModel = payViewModel
    }

    private fun initViewModel(){
        val orderId = intent.getStringExtra("orderId")
        payDataController = HHPayDataController(this, orderId)
        payViewModel = HHPayViewModel(this)
        // The pay info holds only the order id and an empty patient.
        payViewModel?.setmPayInfo(HHOrderPayInfoModel().apply {
            order = HHConsulationModel().apply {
                this.orderid = orderId
                this.patient = HHPatientModel()
            }
        })
        payViewModel?.onSubmitClick = View.OnClickListener { resetSign() }
        payViewModel?.onSignClick = View.OnClickListener { submit() }
        payViewModel?.setUploadListener(object : HHUploadListener{
            override fun onFail(error: String, path: String) {
                dismissProgress()
                showToast(error)
            }

            override fun onProgress(progress: Int, path: String) {

            }

            // The upload's file_key, not a local path, is what gets stored as the sign URL.
            override fun onSuccess(response: HHUploadResponse) {
                submitSignUrl(response.file_key)
            }
        })
    }

    private fun loadProtocol() {
        // The callback is empty; submit reads protocolController.mData afterwards.
        protocolController.getProtocol{_,_ ->}
    }

    private fun submit() {
        if (payViewModel?.canSubmit() == false) return
        protocolController.mData?.let {
            // The protocol is agreed only when it was loaded with a positive id and a non-empty
            // version. Otherwise the submission goes on without it.
            if (it.id > 0 && it.version?.isNotEmpty() == true) {
                AgreeProtocolDC(this).agreeProtocol(it.id, it.version)
            }
        }
        showProgressWithLabel(null)
        // The progress stays visible until the upload fails or submitSignUrl dismisses it.
        if (payViewModel?.needUploadSign() == true) {
            payViewModel?.apply {
                uploadSign(mBinding.drawView.createCapture(DrawingCapture.BITMAP) as Bitmap)
            }
        }
    }

    private fun resetSign() {
        // Clears the canvas, lets the view model reset its sign state, then re-enables drawing.
        mBinding.drawView.restartDrawing()
        payViewModel?.apply {
            reSign()
        }
        mBinding.drawView.isEnabled = true
    }

    private fun submitSignUrl(signUrl : String) {
        dismissProgress()
        // On success the view model is updated before the result is set and the activity finishes.
        // On failure a toast shows errMsg, or an empty string when it is null.
        payDataController?.updateSignUrl({success, errMsg->
            if(success){
                payViewModel?.updateSign()
                setResult(RESULT_OK)
                finish()
            } else {
                showToast(errMsg ?: "")
            }
        },signUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hh_commit_sign)
        initViews()
        loadProtocol()
    }
}
