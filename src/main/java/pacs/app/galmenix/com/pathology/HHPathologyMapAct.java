/*
 * Displays a pathology detail model in a web viewer page. The model arrives as a serializable
 * intent extra and is turned into JSON. That JSON is URL-encoded as UTF-8, then base64-encoded and
 * appended to the viewer URL, and a progress bar tracks page loading.
 */
package pacs.app.galmenix.com.pathology;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.net.URLEncoder;

import pacs.app.galmenix.com.databinding.ActivityHhpathologyMapBinding;
import pacs.app.galmenix.com.pathology.model.HHPDetailModel;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHPathologyMapAct extends HHActivity {
    private ActivityHhpathologyMapBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        // The binding is inflated once and then reused, so repeated calls return the same binding
        // that initView later uses.
        if (binding == null) {
            binding = ActivityHhpathologyMapBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initView() {
        setupToolbar(binding.toolbarLayout.toolbar);
        onReady();
        HHCommonUI.configWeb(binding.webView);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.webviewProgressbar.setProgress(newProgress);
                // The bar stays visible while the page loads and hides only at exactly 100.
                if (newProgress == 100) {
                    binding.webviewProgressbar.setVisibility(View.INVISIBLE);
                } else binding.webviewProgressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only the default handling runs, so the page title is not copied to the toolbar.
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    protected void initData2() {
        super.initData2();
        HHPDetailModel model = (HHPDetailModel) getIntent().getSerializableExtra("data");
        try {
            // Gson writes a null model as the text null, so a missing extra still yields a URL.
            String data = new Gson().toJson(model);
            data = URLEncoder.encode(data, "UTF-8");
            data = HHStringUtils.base64(data);
            String url = HHPathologyConstants.getMapUrl(data);
            Logger.e(url);
            if (!TextUtils.isEmpty(url)) {
                binding.webView.loadUrl(url);
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }
}
