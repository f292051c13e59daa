/*
 * Hosts a signature pad screen; the caller may pass an existing signature image URL and a back
 * flag, which are read into SignVM after the layout is inflated. Drawing events toggle the view
 * model's draw and save-enable state. The clear, close and save clicks are handed to the view
 * model as listeners that act on the DrawView or finish the screen. After a successful save,
 * SignVM calls mBack to finish this activity, and on destroy the view model is released.
 */
package pacs.app.galmenix.com.user.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.byox.drawview.views.DrawView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ActivityDoctorSignLayoutBinding
import pacs.app.galmenix.com.utils.HHImageLoader

class SignAct : AppCompatActivity() {
    private var binding: ActivityDoctorSignLayoutBinding? = null

    private val viewModel: SignVM by lazy { SignVM(this) }

    companion object {
        const val URL_KEY = "url.key"
        const val CAN_BACK_KEY = "canBack.key"
        /**
         * A null context does nothing; a null url or canBack leaves that extra out, so parseIntent
         * falls back to canBack true and no preloaded image.
         */
        fun start(context: Context?, url: String?, canBack: Boolean?) {
            context ?: return
            val intent = Intent(context, SignAct::class.java)
            url?.let {
                intent.putExtra(URL_KEY, it)
            }
            canBack?.let {
                intent.putExtra(CAN_BACK_KEY, canBack)
            }
            context.startActivity(intent)
        }
    }

    private fun onCancel() {
        viewModel.errorTips("取消签名")
        finish()
    }

    private fun parseIntent() {
        val back = intent.getBooleanExtra(CAN_BACK_KEY, true)
        val url = intent.getStringExtra(URL_KEY)
        viewModel.canBack = back
        // A non-empty URL marks a signature as already drawn and signed, and the stored image is
        // loaded into signImage.
        if (!TextUtils.isEmpty(url)) {
            viewModel.haveDraw.set(true)
            viewModel.haveSign.set(true)
            HHImageLoader.commonLoad(url, binding?.signImage, R.drawable.hh_loading_icon)
        }
        bindListener()
    }

    private fun bindListener() {
        viewModel.onClearClick = View.OnClickListener {
            // Wipes the pad and marks the signature as absent.
            binding?.drawView?.restartDrawing()
            viewModel.haveSign.set(false)
        }
        viewModel.onCloseClick = View.OnClickListener {
            finish()
        }
        viewModel.onSaveClick = View.OnClickListener {
            viewModel.doSave(binding?.drawView)
        }
        // SignVM invokes this from its delayed callback after a successful save.
        viewModel.mBack = { finish() }
    }

    private fun initViews() {
        binding?.drawView?.setOnDrawViewListener(object : DrawView.OnDrawViewListener {
            override fun onRequestText() {
            }

            override fun onEndDrawing() {
            }

            override fun onStartDrawing() {
                // Starting a stroke enables saving through setDraw, and clearing the pad disables
                // it again.
                viewModel.setDraw(true)
            }

            override fun onClearDrawing() {
                viewModel.setDraw(false)
            }

        })
        // A long press on clear cancels signing and closes the screen, while a short click only
        // wipes the pad.
        binding?.clearButton?.setOnLongClickListener {
            onCancel()
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_sign_layout)
        initViews()
        parseIntent()
        // Bound last, so the click listeners set in bindListener already exist when the layout
        // reads them.
        binding?.viewModel = viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the uploader listener and cancels any pending delayed finish.
        viewModel.release()
    }
}
