/*
 * Shows the QR code card for the doctor stored in HHAccount and lets the user save that card to
 * the gallery. onCreate binds the layout, wires the save button and calls loadDoctorInfo.
 * loadDoctorInfo fills in the name and requests the QR image URL through MyQrNetConfig. On success
 * the progress dialog closes and Glide loads the URL; on failure a toast shows the network error.
 * Saving captures qrContainer as a bitmap; below Android Q it first needs storage permission and
 * may resume from onRequestPermissionsResult. binding stays null until onCreate sets it, so every
 * access is null-safe.
 */
package pacs.app.galmenix.com.user

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.qmuiteam.qmui.util.QMUIDrawableHelper

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.application.HHAppUtils
import pacs.app.galmenix.com.databinding.HhMyQrLayoutBinding
import pacs.app.galmenix.com.media.image.Save
import pacs.app.galmenix.com.uikit.HHBindActivity

class MyQrAct : HHBindActivity() {
    private var binding: HhMyQrLayoutBinding? = null
    /**
     * Created on the first save and then reused for the rest of this activity's life.
     */
    private val saveHelper: Save by lazy { createSave(this) }

    private fun saveQrImage() {
        // If the layout is not bound there is nothing to capture, so the save does nothing.
        val container = binding?.qrContainer ?: return
        // Hide the save button so it does not appear in the captured image
        binding?.saveButton?.visibility = View.GONE
        val bitmap = QMUIDrawableHelper.createBitmapFromView(container)
        getSave().save2Gallery(bitmap!!)
        // Shows the button again once the bitmap has been taken and handed to the gallery saver.
        binding?.saveButton?.visibility = View.VISIBLE
    }

    private fun saveWithPermission() {
        // From API 29 (Q) on, no runtime permission is requested before saving. Below that,
        // WRITE_EXTERNAL_STORAGE must already be granted or must be asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveQrImage()
            return
        }
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (granted) {
            saveQrImage()
        } else {
            // The answer comes back in onRequestPermissionsResult under REQUEST_CODE_SAVE, which
            // performs the save only if the permission was granted.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_SAVE)
        }
    }

    private fun getSave(): Save {
        return saveHelper
    }

    /**
     * url is the string returned by the QR request. The loading view starts here and is stopped
     * and hidden in both listener callbacks, so it does not stay visible once Glide finishes
     * either way.
     */
    private fun loadQrImage(url: String) {
        binding?.loadingView?.start()
        binding?.qrImage?.let {
            Glide.with(it).load(url).apply(RequestOptions().dontAnimate()).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    binding?.loadingView?.stop()
                    binding?.loadingView?.visibility = View.GONE
                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target.
                    return true
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // Because this callback returns true, Glide does not put the drawable into the
                    // target itself, so it is set here by hand.
                    binding?.qrImage?.setImageDrawable(resource)
                    binding?.loadingView?.stop()
                    binding?.loadingView?.visibility = View.GONE
                    return true
                }
            }).into(it)
        }
    }

    private fun loadDoctorInfo() {
        val account = HHAccount.getInstance(this)
        // If no doctor is stored, the name stays unset and the request goes out with an empty
        // doctorId.
        val doctor = account.getmDoctorInfo()
        val name = doctor?.name
        if (name != null) {
            binding?.nameText?.text = getString(R.string.hh_qr_name, name)
        }
        // Closed again by whichever of onQrLoaded or onQrLoadFailed runs.
        showProgress()
        val config = MyQrNetConfig(doctor?.doctorid)
        HHNetFetch.request(this, config, { res: String -> onQrLoaded(res) }, { e: VolleyError -> onQrLoadFailed(e) })
    }

    /**
     * res is the whole response parsed as a String (see MyQrNetConfig.parserJsonType) and is used
     * directly as the image URL.
     */
    private fun onQrLoaded(res: String) {
        dismissProgress()
        loadQrImage(res)
    }

    private fun onQrLoadFailed(e: VolleyError) {
        dismissProgress()
        showToast(HHNetErrorHelper.getMessage(e))
    }

    private fun createSave(act: MyQrAct): Save {
        return Save(act)
    }

    private fun onSaveClicked(view: View) {
        saveWithPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.hh_my_qr_layout)
        setupToolbar(binding?.toolbarLayout?.toolbar)
        binding?.saveButton?.setOnClickListener { view -> onSaveClicked(view) }
        loadDoctorInfo()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_SAVE) {
            // An empty grantResults array, as when the request is cancelled, is treated as a
            // denial and shows the storage alert.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveQrImage()
            } else {
                HHAppUtils.Permission.alert(this, R.string.hh_permission_storage)
            }
        }
    }

    companion object {
        /**
         * Links the storage permission request to its result callback.
         */
        private const val REQUEST_CODE_SAVE = 0x3ea

        /**
         * A null context is ignored. Otherwise this screen is opened with an explicit intent.
         */
        fun create(context: Context?) {
            if (context != null) {
                val intent = Intent()
                intent.setClass(context, MyQrAct::class.java)
                context.startActivity(intent)
            }
        }
    }
}
