/*
 * Shows the user's coupons in a pull-to-refresh list. Each refresh calls getCoupon on the data
 * controller with the shared listener, and the listener routes the result to onCouponLoaded. On
 * success the list is rebuilt from dataController.mData; on failure the message is shown as a
 * toast. The first successful load creates the adapter with an empty-state view, and later loads
 * only replace its data. createViewBinding must have run before initView, since initView reads the
 * cached binding.
 */
package pacs.app.galmenix.com.coupon;

import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.coupon.adapter.HHCouponAdapter;
import pacs.app.galmenix.com.coupon.data.HHCouponDataController;
import pacs.app.galmenix.com.coupon.model.HHCouponSection;
import pacs.app.galmenix.com.databinding.ActivityHhcouponListBinding;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHCouponListAct extends HHRecyclerAct<HHCouponAdapter, HHCouponDataController> {
    /**
     * Built once in the constructor and passed to every getCoupon call. The boolean is the success
     * flag and the string is the message toasted on failure.
     */
    private final HHDataControllerListener listener;
    private ActivityHhcouponListBinding binding;

    public HHCouponListAct() {
        listener = (b, s) -> HHCouponListAct.this.onCouponLoaded(b, s);
    }

    private void updateCouponList() {
        // The adapter is created lazily on the first successful load, so later loads reuse it
        // through setNewData instead of installing a new one.
        if (isAdapterNull()) {
            ArrayList<HHCouponSection> list = HHCouponUtils.convertCouponList(HHCouponListAct.this, dataController.mData);
            BaseQuickAdapter<HHCouponSection, BaseViewHolder> baseQuickAdapter = new HHCouponAdapter(HHCouponListAct.this, list);
            // Shown when the converted list has no rows, for example when mData is empty and
            // convertCouponList returns an empty list.
            baseQuickAdapter.setEmptyView(inflateItemView(R.layout.hh_coupon_empty));
            setAdapter(baseQuickAdapter);
        } else
            adapter.setNewData(HHCouponUtils.convertCouponList(HHCouponListAct.this, dataController.mData));
    }

    private void onCouponLoaded(boolean b, String s) {
        // The spinner is stopped before branching, so a failed load does not leave it running.
        swipeRefreshLayout.setRefreshing(false);
        if (b) {
            updateCouponList();
        } else {
            showToast(s);
        }
    }

    @Override
    protected void onItemSelected(int position) {

    }

    @Override
    protected HHCouponDataController createDataController() {
        return new HHCouponDataController(this);
    }

    @Override
    public void onRefresh() {
        dataController.getCoupon(listener);
    }

    @Override
    protected ViewBinding createViewBinding() {
        // The binding is inflated only once and cached, so repeated calls return the same views
        // that initView later reads.
        if (binding == null)
            binding = ActivityHhcouponListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData2() {
        // The base-class data setup runs first, and the refresh starts only after it.
        super.initData2();
        startRefresh();
    }

    @Override
    protected void initView() {
        toolbar = binding.toolbarLayout.toolbar;
        swipeRefreshLayout = binding.swipeLayout;
        recyclerView = binding.recycler;
        contentLayout = binding.view;
        // The toolbar, swipe layout, recycler and content fields are assigned before
        // super.initView so the base class sees them set.
        super.initView();
    }
}
