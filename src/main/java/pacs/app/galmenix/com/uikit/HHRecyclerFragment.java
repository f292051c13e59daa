/*
 * Base fragment for list screens that inflates a recycler, a swipe-refresh wrapper, a toolbar and
 * a status layout, and leaves data loading to subclasses through onRefresh. createViewBinding
 * stores the binding, initView copies its views into the protected fields, and the other helpers
 * rely on those fields. A swipe gesture calls onRefresh directly, while a retry tap goes through
 * startLoading, which shows the loading state first. Item taps reach subclasses as onItemClick
 * with only the position.
 */
package pacs.app.galmenix.com.uikit;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhRecyclerLayoutBinding;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

public abstract class HHRecyclerFragment<T extends BaseQuickAdapter> extends HHFragment implements SwipeRefreshLayout.OnRefreshListener {
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected Toolbar toolbar;
    protected ProgressRelativeLayout progressLayout;
    protected TextView tipView;
    protected T adapter;
    /**
     * Kept from createViewBinding so initView can read its child views; while it is null, initView
     * leaves the view fields unset.
     */
    private HhRecyclerLayoutBinding binding3;

    protected abstract boolean isToolbarVisible();

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClick(position);
    }

    protected abstract void onItemClick(int position);

    private void onRetryClick(View view) {
        startLoading();
    }

    protected boolean isAdapterNull() {
        return adapter == null;
    }

    /**
     * A null adapter is stored but not attached, and the status layout keeps its state; a non-null
     * one is attached, gets the click listener and switches the status layout to content.
     */
    protected void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = (T) adapter;
        if (null != adapter) {
            recyclerView.setAdapter(adapter);
            this.adapter.setOnItemClickListener((adapter1, view, position) -> handleItemClick(adapter1, view, position));
            progressLayout.showContent();
        }
    }

    protected void showTip(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if (tipView != null) {
                tipView.setText(msg);
                tipView.setVisibility(View.VISIBLE);
                // Clears the toolbar's own title so it does not show alongside the tip text.
                toolbar.setTitle("");
            }
        }
    }

    protected void showError(String msg) {
        progressLayout.showError(R.drawable.hh_loading_error, msg, view -> onRetryClick(view));
    }

    @Override
    protected void initData() {
    }

    protected boolean shouldShowDivider() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hh_recycler_layout;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding3 = HhRecyclerLayoutBinding.inflate(inflater, container, false);
        return binding3;
    }

    @Override
    protected void initView(View v) {

        if (null != binding3) {
            this.recyclerView = binding3.recycler;
            this.swipeRefreshLayout = binding3.swipeLayout;
            this.toolbar = binding3.toolbarLayout.toolbar;
            this.progressLayout = binding3.status;
            this.tipView = binding3.toolbarLayout.centerTitle;
        }

        toolbar.setVisibility(isToolbarVisible() ? View.VISIBLE : View.GONE);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.hh_blue);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (shouldShowDivider()) {
            recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(getContext()));
        }
    }

    protected View inflateItemView(int resId) {
        // Returns null when detached; the recycler's parent only supplies layout params, since the
        // view is not attached.
        if (getContext() == null) return null;
        return LayoutInflater.from(getContext()).inflate(resId, (ViewGroup) recyclerView.getParent(), false);
    }

    protected void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    protected void startLoading() {
        // Loading state is shown before onRefresh runs; within this class only setAdapter with a
        // non-null adapter or showError replaces it afterwards.
        progressLayout.showLoading();
        onRefresh();
    }

    /**
     * Empty by default; both swipe gestures and startLoading land here, and stopRefreshing ends
     * the swipe spinner.
     */
    @Override
    public void onRefresh() {

    }
}
