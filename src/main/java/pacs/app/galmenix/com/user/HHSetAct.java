/*
 * Settings screen that renders a fixed list of rows through HHSetAdapter and routes taps and
 * switch changes. buildSettingItems rebuilds the whole list on each updateState call. The cache
 * text is its only input; the image and ad switch states are read fresh each time. initData2 shows
 * a placeholder cache size, then posts a size calculation, and tapping the cache row clears the
 * cache and resets the shown size. Switch changes from the adapter arrive through onSet and write
 * the image compression and ad banner settings.
 */
package pacs.app.galmenix.com.user;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.expert.AdBannerConfig;
import pacs.app.galmenix.com.media.image.HHImageConfig;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.user.adapter.HHSetAdapter;
import pacs.app.galmenix.com.user.adapter.HHUserHomeAdapter;
import pacs.app.galmenix.com.user.config.HHUserItemType;
import pacs.app.galmenix.com.user.more.HHAboutAct;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeItem;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;

public class HHSetAct extends HHRecyclerAct<HHSetAdapter, HHDataController> implements HHUserHomeAdapter.OnUserSetting {

    private void openAbout() {
        startActivity(new Intent(this, HHAboutAct.class));
    }

    /**
     * Posting to the main looper means clearing runs later on the UI thread, after the click
     * handling and the progress call have returned.
     */
    private void clearCacheAsync() {
        showProgressWithLabel(null);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> clearCache());
    }

    private void refreshCacheSizeAsync() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> updateCacheSize());
    }

    /**
     * Three entries built with (true, "") wrap two groups of rows: cache, image and ad first, then
     * feedback, password, service, account removal and about.
     */
    private ArrayList buildSettingItems(String cacheSize) {
        ArrayList items = new ArrayList();

        items.add(new HHUserHomeSetion(true, ""));

        HHUserHomeItem cache = new HHUserHomeItem(getString(R.string.hh_set_clear), HHUserItemType.cache);
        cache.stateText = cacheSize;
        items.add(new HHUserHomeSetion(cache));

        HHUserHomeItem imageItem = new HHUserHomeItem(getString(R.string.hh_set_image_org), HHUserItemType.image);
        // The switch reads as on when compression is off, matching onSet, which stores the inverse
        // of the switch state.
        imageItem.highlighted = !HHImageConfig.compress(this);
        items.add(new HHUserHomeSetion(imageItem));

        HHUserHomeItem adItem = new HHUserHomeItem(getString(R.string.hh_set_ad), HHUserItemType.ad);
        // Likewise, on means the ad banner is not hidden.
        adItem.highlighted = !AdBannerConfig.Companion.isHideAdBanner();
        items.add(new HHUserHomeSetion(adItem));

        items.add(new HHUserHomeSetion(true, ""));

        items.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_set_feedback), HHUserItemType.feedback)));
        items.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_set_password), HHUserItemType.password)));
        items.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_connect_service), HHUserItemType.service)));
        items.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_remove_account), HHUserItemType.removeAccount)));
        items.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_set_about), HHUserItemType.about)));

        items.add(new HHUserHomeSetion(true, ""));
        return items;
    }

    private void clearCache() {
        try {
            HHAppUtils.clearCache(this);
            dismissProgress();
            showCenteredToast(getString(R.string.hh_clear_cache_success));
            // After a successful clear the row is reset to "0.0M" without recalculating; a failure
            // only logs and hides the progress.
            updateState("0.0M");
        } catch (Exception e) {
            dismissProgress();
            Logger.e("清理缓存失败: " + e.getMessage());
        }
    }

    private void updateCacheSize() {
        try {
            // ".0M" is appended to the reported size, so a size of 12 shows as "12.0M"; any
            // exception shows "0.0M".
            updateState(HHAppUtils.getCacheSize(this) + ".0M");
        } catch (Exception e) {
            Logger.e("获取缓存大小失败: " + e.getMessage());
            updateState("0.0M");
        }
    }

    private void loadCacheSize() {
        refreshCacheSizeAsync();
    }

    @Override
    protected void onItemSelected(int position) {
        HHSetAdapter adapter = (HHSetAdapter) this.adapter;
        HHUserHomeSetion section = (HHUserHomeSetion) adapter.getItem(position);
        HHUserHomeItem item = section.item;
        // Entries with no item do nothing when tapped.
        if (item == null) return;

        switch (item.type) {
            case service:
                // Passes the fixed service number to HHAppUtils.call.
                HHAppUtils.call(this, "4000000000");
                break;
            case about:
                openAbout();
                break;
            case password:
                HHUserRoute.password(this);
                break;
            case cache:
                clearCacheAsync();
                break;
            case feedback:
                HHUserRoute.feedback(this);
                break;
            case removeAccount:
                // Account removal only shows an alert with the tip text.
                HHAppUtils.alertNotify(this, getString(R.string.hh_remove_account_tip));
                break;
        }
    }

    @Override
    protected HHDataController createDataController() {
        return null;
    }

    @Override
    public void onRefresh() {
        Logger.e("onrefresh");
    }

    @Override
    public void onSet(boolean state, HHUserHomeItem item) {
        switch (item.type) {
            case image:
                // A switched-on image row stores compress as false, so on means no compression.
                HHImageConfig.setCompress(this, !state);
                break;
            case ad:
                if (state) {
                    AdBannerConfig.Companion.showAdBanner();
                } else {
                    AdBannerConfig.Companion.hideAdBanner();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the adapter's whole data set with a freshly built list, so the image and ad switch
     * states are reread at the same time.
     */
    public void updateState(String state) {
        HHSetAdapter adapter = (HHSetAdapter) this.adapter;
        adapter.setNewData(buildSettingItems(state));
    }

    @Override
    protected void initData2() {
        super.initData2();
        // The cache row shows a placeholder label until the posted size calculation calls
        // updateState.
        setAdapter2(new HHSetAdapter(buildSettingItems("计算中"), this));
        loadCacheSize();
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        swipeRefreshLayout.setEnabled(false);
    }
}
