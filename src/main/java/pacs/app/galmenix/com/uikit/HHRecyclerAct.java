/*
 * Base list screen built on the shared recycler layout: a toolbar, a pull-to-refresh wrapper, a
 * list and a status layout for loading, empty and error states. initView maps the binding's views
 * to fields and sets up refresh and a vertical layout manager, then initData2 gets the data
 * controller from the subclass. The subclass loads data in onRefresh and passes an adapter to
 * setAdapter, which installs it, sends item clicks to onItemSelected and shows the content.
 * startRefresh shows the full loading state until an adapter exists, and only the pull spinner
 * after that. The error view's retry calls startRefresh.
 */
package pacs.app.galmenix.com.uikit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;

import com.chad.library.adapter.base.BaseQuickAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhRecyclerLayoutBinding;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

public abstract class HHRecyclerAct<T extends BaseQuickAdapter, D extends HHDataController> extends HHActivity implements SwipeRefreshLayout.OnRefreshListener {

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RelativeLayout contentLayout;
    protected T adapter;
    protected D dataController;
    protected Toolbar toolbar;
    protected ProgressRelativeLayout stateLayout;
    protected ActivityHhRecyclerLayoutBinding binding;

    private void onRetryClick(View view) {
        startRefresh();
    }

    protected View inflateItemView(int layoutId) {
        // The parent supplies layout params only; the view is not attached.
        return getLayoutInflater().inflate(layoutId, (ViewGroup) recyclerView.getParent(), false);
    }

    protected boolean isAdapterNull() {
        return adapter == null;
    }


    protected void startRefresh() {
        // Before the first adapter, the whole status layout shows loading. After that, only the
        // pull spinner shows, so the current items stay visible.
        if (stateLayout != null && isAdapterNull()) {
            stateLayout.showLoading();
        } else {
            swipeRefreshLayout.setRefreshing(true);
        }
        // Called directly because setRefreshing(true) does not call the refresh listener.
        onRefresh();
    }

    protected void setAdapter(BaseQuickAdapter adapter) {
        setAdapter2(adapter);
    }

    protected void bindAdapter(BaseQuickAdapter adapter) {
        setAdapter2(adapter);
    }

    protected void showMessage(String msg) {
        showToast(msg);
    }

    protected void setAdapter2(BaseQuickAdapter adapter) {
        // Unchecked cast to T. A null adapter clears the field but leaves the list as it was and
        // does not show content.
        this.adapter = (T) adapter;
        if (this.adapter != null) {
            // The hook runs before the list receives the adapter.
            onBeforeSetAdapter();
            recyclerView.setAdapter(this.adapter);
            // Replaces any earlier click listener and passes only the position on.
            this.adapter.setOnItemClickListener((quickAdapter, view, position) -> handleItemClick(quickAdapter, view, position));
            showContent();
        }
    }

    protected void onBeforeSetAdapter() {
    }

    protected void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemSelected(position);
    }

    protected void addDividers() {
        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
    }

    protected void showContent() {
        if (stateLayout != null) {
            stateLayout.showContent();
        }

    }

    protected void showEmpty(String text) {
        if (stateLayout != null) {
            stateLayout.showEmpty(R.drawable.hh_consulation_empty, text);
        }
    }

    protected void showError(String msg) {
        // Without a status layout, an error falls back to a toast and offers no retry.
        if (stateLayout == null) {
            showToast(msg);
            return;
        }
        stateLayout.showError(R.drawable.hh_loading_error, msg, view -> {
            onRetryClick(view);
        });

    }

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityHhRecyclerLayoutBinding.inflate(getLayoutInflater());
        }

        return binding;
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Runs after initView, so dataController is still null during initView.
        dataController = createDataController();
    }

    @Override
    protected void initView() {
        // Fields are mapped only for the default binding. A subclass returning a different binding
        // keeps whatever values it set in these fields.
        if (createViewBinding() instanceof ActivityHhRecyclerLayoutBinding) {
            toolbar = binding.toolbarLayout.toolbar;
            swipeRefreshLayout = binding.swipeLayout;
            recyclerView = binding.recycler;
            contentLayout = binding.rootLayout;
            stateLayout = binding.status;
        }
        // setupToolbar ignores a null toolbar.
        setupToolbar(toolbar);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.hh_blue);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    protected abstract D createDataController();

    protected abstract void onItemSelected(int position);

    @Override
    public abstract void onRefresh();

}
