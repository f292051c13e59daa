/*
 * Hosts a Tencent TBS WebView that loads the URL from the web_url extra, shows page progress and
 * title, and answers page file inputs with images or videos from a picker or the camera. When a
 * page asks for files, its ValueCallback is stored in filePathCallback. openFileChooser then
 * checks camera and media permissions, requesting them through the launcher registered in initView
 * if needed, before it shows a bottom-sheet dialog. The picker or camera result arrives in
 * onActivityResult, which hands the chosen URIs, or null, to the stored callback through
 * invokeFilePathCallback and then clears it.
 */
package pacs.app.galmenix.com.browser

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.galmenix.matisse.Matisse
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ListHolder
import com.orhanobut.logger.Logger
import com.picker.PhotoPicker
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.File
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.application.HHAppUtils
import pacs.app.galmenix.com.databinding.ActivityTbsbrowserBinding
import pacs.app.galmenix.com.uikit.HHActivity
import pacs.app.galmenix.com.uikit.adapter.HHBottomSheetAdapter

class TBSBrowser : HHActivity() {

    /**
     * Assigned in initView before addCallback installs the chrome client that updates it.
     */
    private lateinit var mProgressBar: ProgressBar
    private lateinit var binding: ActivityTbsbrowserBinding
    /**
     * Pending file-chooser callback from the page; set in onShowFileChooser and cleared by
     * invokeFilePathCallback.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Created by registerPermissionLauncher; while it is unset, the null-safe launch in
     * openFileChooser does nothing.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Path returned by HHAppUtils.onTakePhoto, read back when result 101 arrives to build a file
     * URI.
     */
    private var photoPath: String? = null

    private fun addCallback() {
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load every navigation itself rather than passing
            // the URL elsewhere.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                return false
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                mProgressBar.progress = newProgress
                // Only the value 100 hides the bar: at 40 it is visible with 40 progress, and at
                // 100 it is hidden while keeping the value.
                mProgressBar.visibility = if (newProgress == 100) View.INVISIBLE else View.VISIBLE
            }

            override fun onReceivedTitle(webView: WebView, title: String?) {
                super.onReceivedTitle(webView, title)
                title?.let { setTitle(it) }
            }

            override fun onShowFileChooser(
                webView: WebView,
                callback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the chooser is handled, so the page waits until
                // invokeFilePathCallback delivers a value.
                filePathCallback = callback
                openFileChooser()
                return true
            }
        }
    }

    private fun initWebSettings() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.allowFileAccess = false
        // Compatibility mode lets a secure page load some insecure subresources, such as images.
        binding.webView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    private fun openFileChooser() {
        if (hasRequiredPermissions()) {
            showPhotoDialog()
        } else {
            permissionLauncher?.launch(getRequiredPermissions())
        }
    }

    private fun showPhotoDialog() {
        // Cancelling the sheet answers the page with null, so its file input does not stay
        // pending.
        DialogPlus.newDialog(this)
            .setContentHolder(ListHolder())
            .setCancelable(true)
            .setExpanded(false)
            .setAdapter(HHBottomSheetAdapter(this, resources.getStringArray(R.array.hh_select_photo)))
            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOnCancelListener { invokeFilePathCallback(null) }
            .setOnItemClickListener { dialog, item, view, position ->
                dialog?.dismiss()
                // Position 0 opens the image and video picker, and 1 starts the camera and keeps
                // the returned path for result 101; any other position answers null.
                when (position) {
                    0 -> PhotoPicker.forImageAndVideo(this)
                    1 -> {
                        photoPath = HHAppUtils.onTakePhoto(this)
                    }
                    else -> invokeFilePathCallback(null)
                }
            }
            .create()
            .show()
    }

    /**
     * Delivers the value and then clears the field, so a second call for the same request does
     * nothing; null tells the page that no files were chosen.
     */
    private fun invokeFilePathCallback(files: Array<Uri>?) {
        filePathCallback?.onReceiveValue(files)
        filePathCallback = null
    }

    private fun getRequiredPermissions(): Array<String> {
        // From Android 13, images and video need their own read permissions; older releases ask
        // for read and write storage instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    private fun hasRequiredPermissions(): Boolean {
        val permissions = getRequiredPermissions()
        for (permission in permissions) {
            // Blank entries are skipped, and an exception from the check counts as not granted.
            if (permission.trim { it <= ' ' }.isNotEmpty()) {
                try {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false
                    }
                } catch (e: Exception) {
                    Logger.e("hasRequiredPermissions error: " + e.message)
                    return false
                }
            }
        }
        return true
    }

    private fun registerPermissionLauncher() {
        // Every required permission must be granted. If any is denied or missing from the result
        // map, the user gets an alert, the page gets null and the dialog is not shown.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val permissions = getRequiredPermissions()
            for (permission in permissions) {
                if (result.getOrDefault(permission, false) == false) {
                    HHAppUtils.Permission.alert(this, R.string.hh_permission_camera)
                    invokeFilePathCallback(null)
                    return@registerForActivityResult
                }
            }
            showPhotoDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val action = requestCode
        val results = resultCode
        val intent = data

        // Any non-OK result, such as a cancelled picker or camera, answers the pending callback
        // with null.
        if (results == RESULT_OK) {
            when (action) {
                // A non-empty Matisse result becomes the URI array, so two selected items give two
                // URIs; an empty or null list gives null.
                10001 -> if (intent != null) {
                    try {
                        val path = Matisse.obtainResult(intent)
                        if (path != null && path.isNotEmpty()) {
                            val paths = path.toTypedArray()
                            invokeFilePathCallback(paths)
                        } else {
                            invokeFilePathCallback(null)
                        }
                    } catch (ex: Exception) {
                        Logger.e("onActivityResult error:" + ex.message)
                        invokeFilePathCallback(null)
                    }
                }
                101 -> try {
                    // Answers only when a callback is pending and a photo path was recorded.
                    if (filePathCallback != null && !TextUtils.isEmpty(photoPath)) {
                        val photoUri = photoPath?.let { Uri.fromFile(File(it)) }
                        if (photoUri != null) {
                            invokeFilePathCallback(arrayOf(photoUri))
                        } else {
                            invokeFilePathCallback(null)
                        }
                    }
                } catch (ex: Exception) {
                    Logger.e("onActivityResult error:" + ex.message)
                    invokeFilePathCallback(null)
                }
                else -> {
                }
            }
        } else {
            try {
                invokeFilePathCallback(null)
            } catch (ex: Exception) {
                Logger.e("onActivityResult else error:" + ex.message)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onBackPressed() {
        // Back walks the WebView history first and closes the activity only when there is no
        // history left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun createViewBinding(): ViewBinding {
        // Inflates only once, so repeated calls return the same binding that initView and the
        // callbacks use.
        if (!::binding.isInitialized) {
            binding = ActivityTbsbrowserBinding.inflate(layoutInflater)
        }
        return binding
    }

    override fun initData2() {
        super.initData2()
        val url = intent.getStringExtra("web_url")
        url?.let {
            // Appends the current time so each open has a distinct URL: a URL with ?id=3 gets
            // &t=<millis>, and one without a query gets ?t=<millis>.
            binding.webView.loadUrl(it + (if (it.contains("?")) "&t=" else "?t=") + System.currentTimeMillis())
        }
    }

    override fun initView() {
        // Registered here, before any page can reach openFileChooser.
        registerPermissionLauncher()
        val toolbar = binding.toolbar.toolbar
        setupToolbar(toolbar)
        mProgressBar = binding.progressBar
        initWebSettings()
        addCallback()
        // The toolbar's navigation icon reuses the back logic, so it also steps back through page
        // history.
        binding.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
