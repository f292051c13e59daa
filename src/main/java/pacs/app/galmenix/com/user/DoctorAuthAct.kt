/*
 * Screen where a doctor uploads an ID card photo and license photos for authentication. onCreate
 * binds the layout before it loads the stored doctor info, because loading draws through mBinding.
 * Tapping a card or license area opens the view model's photo sheet, and the sheet calls back
 * mSelectPhoto. That callback checks permissions and starts the picker or the camera, and the
 * result comes back through onActivityResult to mVM.updatePic. Every change to the picture list
 * ends in refreshPicViews.
 */
package pacs.app.galmenix.com.user

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.utils.HHFileUtils
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.application.HHAppUtils
import pacs.app.galmenix.com.databinding.ActivityDoctorAuthBinding
import pacs.app.galmenix.com.item.vm.AuthData
import pacs.app.galmenix.com.uikit.HHBindActivity
import pacs.app.galmenix.com.user.viewModel.DoctorAuthVM
import pacs.app.galmenix.com.user.viewModel.HHDoctorAuthPicType
import pacs.app.galmenix.com.user.viewModel.HHDoctorAuthPicVM
import pacs.app.galmenix.com.user.widget.HHDoctorAuthPic
import pacs.app.galmenix.com.user.widget.HHDoctorAuthPicDelegate

class DoctorAuthAct : HHBindActivity(), HHDoctorAuthPicDelegate {
    var mVM = DoctorAuthVM(this)
    var mBinding: ActivityDoctorAuthBinding? = null;
    /**
     * Holds the path returned by HHUserRoute.onTakePhoto; the branch for request code 101 passes
     * this path to updatePic instead of reading the result intent.
     */
    var mTakePath: String? = null;

    /**
     * Shown after a denial; the positive button opens this app's system details page, found
     * through a package Uri built from the app's own package name.
     */
    private fun showPermissionDialog() {
       AlertDialog.Builder(this)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(R.string.hh_auth_permission_tip) //提示消息
                .setPositiveButton(R.string.hh_auth_button_setting_permission,  { dialog, which ->
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", this.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast(getString(R.string.hh_auth_permission_tip))
                    }
                })
                .show()
    }

    private fun refreshPicViews() {
        // Both containers are cleared first, so repeated calls do not pile old views on top of new
        // ones.
        mBinding?.contentLayout?.removeAllViews()
        mBinding?.nameLayout?.removeAllViews()
        // Rebuilds every picture view from mVM.pics. CardUrl goes to contentLayout, and both
        // license types go to nameLayout.
        mVM.pics.forEach {
            when (it.type) {
                HHDoctorAuthPicType.CardUrl -> mBinding?.contentLayout?.addView(HHDoctorAuthPic(this, it, this))
                HHDoctorAuthPicType.SuperLicense -> mBinding?.nameLayout?.addView(HHDoctorAuthPic(this, it, this))
                HHDoctorAuthPicType.SuperLicense1 -> mBinding?.nameLayout?.addView(HHDoctorAuthPic(this, it, this))
            }
        }
    }

    companion object {
        fun forAuth(context: Context) = context.startActivity(Intent(context, DoctorAuthAct::class.java))
    }

    private fun showAlreadyAuth() {
        mBinding?.sendCodeButton?.text = getString(R.string.hh_button_doctor_already_auth);
        mBinding?.sendCodeButton?.isEnabled = false;
    }

    /**
     * Seeds the picture list from the stored doctor info, adding one picture of the matching type
     * for each non-empty URL. For example, if only superLicenseUrl is set, one SuperLicense entry
     * is added, nameLayout ends up with one view and contentLayout stays empty.
     */
    private fun loadDoctorInfo(){
        val info = HHAccount.getInstance(this).getmDoctorInfo();
        info?.run {
            if (!cardurl2.isNullOrEmpty()) { mVM.add(HHDoctorAuthPicVM(cardurl2, HHDoctorAuthPicType.CardUrl)) }
            if (!superLicenseUrl.isNullOrEmpty()) { mVM.add(HHDoctorAuthPicVM(superLicenseUrl, HHDoctorAuthPicType.SuperLicense)) }
            if (!superLicense1Url.isNullOrEmpty()) { mVM.add(HHDoctorAuthPicVM(superLicense1Url, HHDoctorAuthPicType.SuperLicense1)) }
            // A doctor who is already authenticated and has a license gets a disabled submit
            // button showing the already-authenticated label.
            if (isAuth() && haveLicense()) {
                showAlreadyAuth();
            }
        }
        refreshPicViews();
        mVM.initWalletInfo();
    }

    private fun initViews(){
        // DataBindingUtil.setContentView creates mBinding, and every later step, including
        // loadDoctorInfo, needs it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_auth)
        mBinding?.viewModel = mVM
        val toolbar = mBinding?.toolbarLayout?.toolbar
        setupToolbar(toolbar)
        mBinding?.mobileLayout?.setOnClickListener {
            // While AuthData reports the license demo as unviewed, the demo is shown first and the
            // photo sheet opens from its callback; otherwise the sheet opens directly.
            if (!AuthData.isViewLicenseDemo(this)) {
                mVM.licenseDemo {
                    mVM.photoSheet(mVM.pickLicenseType())
                }
            } else {
                mVM.photoSheet(mVM.pickLicenseType())
            }
        }
        mBinding?.codeLayout?.setOnClickListener {
            if (!AuthData.isViewCardDemo(this)) {
                mVM.cardDemo {
                    mVM.photoSheet(HHDoctorAuthPicType.CardUrl)
                }
            } else {
                mVM.photoSheet(HHDoctorAuthPicType.CardUrl)
            }
        }
        // The view model passes true for the gallery picker and false for the camera. If any of
        // the three checks fails, nothing is launched and permissions are requested instead, so
        // the user has to tap again after granting them.
        mVM.mSelectPhoto = {
            isPicker ->
            if (HHAppUtils.Permission.cameraNoAlert(this)
                    && HHAppUtils.Permission.readStorageNoAlert(this)
                    && HHAppUtils.Permission.storageNoAlert(this)) {
                if (isPicker) {
                    HHUserRoute.onPicker(this)
                } else {
                    mTakePath = HHUserRoute.onTakePhoto(this)
                }
            } else {
                requestCameraPermission()
            }
        }
        mBinding?.sendCodeButton?.setOnClickListener {
            // The toast and finish run inside the save callback, so the screen stays open until
            // the view model calls it.
            mVM.save {
                showCenteredToast(getString(R.string.hh_success_tip_doctor_auth))
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        loadDoctorInfo();
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is CAMERA for requestCameraPermission. A denial
        // there opens the settings dialog, and an empty result array does nothing.
        if(grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED ){
            showPermissionDialog()
        }
    }

    private fun requestCameraPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        requestPermissionsIfNeeded(permissions, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                100 -> {
                    // Request code 100 copies the picked content Uri to a local file and passes
                    // that path to updatePic; a null intent skips the update.
                    data?.run {
                        HHFileUtils.copyFile(this@DoctorAuthAct, data.data).let { path ->
                            mVM.updatePic(path) {
                                refreshPicViews()
                            }
                        }
                    }
                }
                101 -> {
                    mVM.updatePic(mTakePath) {
                        refreshPicViews()
                    }
                }
            }
        }
    }

    override fun onAuthPicDelete(vm: HHDoctorAuthPicVM?) {
        // A null vm is ignored; otherwise the picture is removed and the views are rebuilt.
        vm?.let {
            mVM.remove(vm)
            refreshPicViews()
        }
    }
}
