/*
 * Full-screen WebView activity that shows one agreement page. browser() packs title, pid and ref
 * into the launch Intent under HHRouteKeys. onCreate inflates the layout and wires the toolbar and
 * WebView clients in initViews, and only then reads those extras in loadPage to build and load the
 * address. A title extra, when present, wins over the page's own title. Both the back key and the
 * toolbar up arrow step back through WebView history before closing the activity.
 */
package pacs.app.galmenix.com.privacy.browser

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.orhanobut.logger.Logger

import java.util.HashMap

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.privacy.config.HHNetConstants
import pacs.app.galmenix.com.privacy.config.HHProtocolRef
import pacs.app.galmenix.com.privacy.config.HHRouteKeys
import pacs.app.galmenix.com.privacy.utils.HHCommonUI
import pacs.app.galmenix.com.privacy.utils.HHStatusBarHelper

/**
 * description: webview容器
 * @param TITLE 标题
 * @param PID 协议ID
 * @param REF 网络访问来源 [HHProtocolRef.D2D]
 */
class HHBrowserAct : AppCompatActivity() {

    companion object {

        fun browser(
            context: Context,
            title: String?,
            pid: String,
            ref: HHProtocolRef = HHProtocolRef.D2D
        ) {
            val intent = Intent(context, HHBrowserAct::class.java)
            // The title is only put when non-null, so getStringExtra later yields null and the
            // page's own title is shown.
            title?.let {
                intent.putExtra(HHRouteKeys.TITLE.key, title)
            }
            intent.putExtra(HHRouteKeys.PID.key, pid)
            // Stored as the enum's string value, e.g. D2D becomes "d2d", and read back as a plain
            // string.
            intent.putExtra(HHRouteKeys.REF.key, ref.value)
            context.startActivity(intent)
        }

    }

    /**
     * Set in initViews; every use goes through a safe call or null check, so a view missing from
     * the layout turns those calls into no-ops.
     */
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null

    /**
     * Title from the launch Intent; when it is empty, onReceivedTitle shows the page's own title
     * instead.
     */
    private var title: String? = null

    private val agreementUrl: String = "https://sec.agreement.example/patient_web/agreement/index.html"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_privacy_browser_layout)
        // initViews must run first, because loadPage calls webView?.loadUrl, which would do
        // nothing while webView is still null.
        initViews()
        loadPage()
    }

    private fun loadPage() {
        this.title = intent.getStringExtra(HHRouteKeys.TITLE.key)
        // Placeholder text shown until onReceivedTitle fires.
        setTitle(if (TextUtils.isEmpty(title)) "加载中" else title)
        val pid = intent.getStringExtra(HHRouteKeys.PID.key)
        val ref = intent.getStringExtra(HHRouteKeys.REF.key)
        val param = HashMap<String, Any>()
        ref?.let {
            param.put("ref", ref)
        }
        // A missing pid becomes an empty string, and ref is only in the map when the extra exists.
        val nParam = HHNetConstants.commonParams(param, pid ?: "")
        // The query string from commonParams is appended after a single '?' to the fixed base
        // address.
        val url = "$agreementUrl?$nParam"
        Logger.e("url == $url")
        webView?.loadUrl(url)
    }

    private fun initViews() {
        setupToolbar(findViewById(R.id.toolbar))
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.hh_progress)
        HHCommonUI.configWeb(webView)
        setupWebView()
        HHStatusBarHelper.setStatusBarDarkMode(this)
    }

    override fun onBackPressed() {
        val wv = webView
        // Goes back through page history first; the activity closes only when there is nothing
        // left to go back to.
        if (wv != null && wv.canGoBack()) {
            wv.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupWebView() {
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                if (TextUtils.isEmpty(this@HHBrowserAct.title)) {
                    setTitle(title)
                } else {
                    setTitle(this@HHBrowserAct.title)
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressBar?.progress = newProgress
                // The bar hides only at exactly 100; any lower value shows it again, so a new
                // navigation makes it reappear.
                if (newProgress == 100) {
                    progressBar?.visibility = View.INVISIBLE
                } else {
                    progressBar?.visibility = View.VISIBLE
                }
            }
        }

        webView?.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val valid = URLUtil.isValidUrl(url)
                // Returning true cancels the load, so only addresses URLUtil accepts open in this
                // WebView; any other address is neither loaded here nor handed elsewhere.
                return !valid
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Both buttons and the back key cancel the request, so a certificate failure
                // always ends the load; the dialog only tells the user.
                val builder = AlertDialog.Builder(this@HHBrowserAct)
                builder.setMessage("ssl证书验证失败")
                builder.setPositiveButton("确定") { _, _ -> handler.cancel() }
                builder.setNegativeButton(
                    "取消"
                ) { _, _ -> handler.cancel() }
                // Acts on key release, so the handler is also cancelled when the dialog is closed
                // with the back key.
                builder.setOnKeyListener { dialog, i, event ->
                    if (event.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                        handler.cancel()
                        dialog.dismiss()
                        true
                    } else {
                        false
                    }
                }
                builder.create().show()
            }
        }
    }

    private fun setupToolbar(toolbar: Toolbar?) {
        // Layouts without a toolbar leave the activity with no support action bar and no up arrow.
        if (toolbar == null) {
            return
        }
        setSupportActionBar(toolbar)
        initActionBar()
    }

    private fun initActionBar() {
        if (supportActionBar != null) {
            supportActionBar?.elevation = 0f
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        val webView = webView
        // The up arrow mirrors onBackPressed: go back in history if possible, otherwise finish.
        if (id == android.R.id.home) {
            if (null != webView && webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
            return true
        }
        // Other items are not consumed.
        return false
    }

}
