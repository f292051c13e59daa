/*
 * Shows the detail of a consultation group and lets the user start a consultation from it.
 * onRefresh asks the data controller for the detail, and the result goes to bindMdtDetail. That
 * method fills the list with a header for the group and the rows from getMdtInfo, and sets the
 * bottom buttons from the group's availability and its consult types. Each button passes a type
 * string to startCheckExpert, whose callback goes through onCheckExpertDone to forwardToCreate.
 * Scrolling fades the transparent toolbar in, and a RESULT_OK coming back closes this screen.
 */
package pacs.app.galmenix.com.expert.list;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.databinding.ActivityHhexpertDetailBinding;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.adapter.HHMdtInfoAdapter;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.dataController.HHMdtInfoDataController;
import pacs.app.galmenix.com.expert.list.entity.HHMdtMulitEntity;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertInfoHeader;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHMdtDetailAct extends HHRecyclerAct<HHMdtInfoAdapter, HHMdtInfoDataController> implements ObservableScrollViewCallbacks {

    /**
     * Inflated once in createViewBinding; initView reads the toolbar, refresh layout and list from
     * it, so it has to exist before initView runs.
     */
    private ActivityHhexpertDetailBinding binding;
    /**
     * Same object that createDataController hands to the base class, kept here with its concrete
     * type so mData, mParam and the order ids can be read.
     */
    private HHMdtInfoDataController mDataController;


    /**
     * Scroll distance in pixels (120dp) over which the toolbar goes from transparent to opaque;
     * set in initData2 together with headerColor.
     */
    private int scrollThreshold;
    private int headerColor;


    /**
     * Only the first successful load builds the adapter and the header view. Later refreshes
     * replace the rows through setNewData and leave the header view as it was built.
     */
    private void bindMdtDetail() {
        HHExpertInfo headerInfo = new HHExpertInfo(mDataController.mData.groupBase);
        if (isAdapterNull()) {
            HHMdtInfoAdapter mdtAdapter = new HHMdtInfoAdapter(mDataController.getMdtInfo());
            HHExpertInfoHeader headerView = new HHExpertInfoHeader(this);
            headerView.setData(headerInfo);
            mdtAdapter.addHeaderView(headerView);
            setAdapter(mdtAdapter);
        } else {
            adapter.setNewData(mDataController.getMdtInfo());
        }

        // An unavailable group keeps the main button visible but disabled, showing the status
        // text, and hides the feidao and video buttons. An available one shows each extra button
        // only if the type model flags it.
        binding.consultationButton.setEnabled(headerInfo.available);
        binding.consultationButton.setVisibility(View.VISIBLE);
        if (!headerInfo.available) {
            binding.consultationButton.setText(headerInfo.statusDesc);

            binding.feidaoButton.setVisibility(View.GONE);
            binding.videoButton.setVisibility(View.GONE);
        } else {
            HHExpertTypeView.TypeViewModel model = headerInfo.getTypeViewmodel();
            binding.feidaoButton.setVisibility(model.feidao.get() ? View.VISIBLE : View.GONE);
            binding.videoButton.setVisibility(model.video.get() ? View.VISIBLE : View.GONE);
        }

        binding.bottomMenuLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a fresh HHExpertInfo from the group data and checks it against the current order id
     * for the type given by the button handler ("normal", "feidao" or "video").
     */
    private void startCheckExpert(String checkType) {
        new HHCheckExpertDataController(this).checkExpert(new HHExpertInfo(mDataController.mData.groupBase),
                mDataController.getOrderId(), checkType,
                (model, type) -> onCheckExpertDone(model, type));
    }

    private void forwardToCreate(HHCheckExpertModel model, String type) {
        // Stamps the old order id onto the check result before routing, so the create screen
        // receives it.
        model.oldOrderId = mDataController.getOldOrderId();
        HHExpertRoute.forward2Create(this, model, type);
    }

    private void onMdtDetailResult(boolean isSuccess, String errorMsg) {
        // Stops the spinner whether the load worked or not, for both the first load from initData2
        // and pull-to-refresh.
        swipeRefreshLayout.setRefreshing(false);
        if (isSuccess) {
            bindMdtDetail();
        } else {
            showError(errorMsg);
        }
    }

    private void onCheckExpertDone(HHCheckExpertModel model, String type) {
        forwardToCreate(model, type);
    }

    @Override
    public void onDownMotionEvent() {

    }


    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    /**
     * Only rows that carry expertInfo open the expert detail; section and text rows do nothing.
     */
    @Override
    protected void onItemSelected(int position) {
        HHMdtMulitEntity item = adapter.getItem(position);
        if (null != item.expertInfo) {
            HHExpertRoute.expertDetail(this, item.expertInfo, mDataController.mParam, null);
        }
    }

    @Override
    protected HHMdtInfoDataController createDataController() {
        // Assigns the field as well as returning it, because onRefresh and the bind methods read
        // mDataController.
        return mDataController = new HHMdtInfoDataController(this, getIntent());
    }


    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityHhexpertDetailBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initData2() {
        super.initData2();
        // The scroll constants are computed before the first load, which is started here directly
        // rather than by the swipe gesture.
        scrollThreshold = HHAppUtils.dip2px(120, this);
        headerColor = ContextCompat.getColor(this, R.color.hh_expert_header_blue);
        onRefresh();
    }

    public void consultationClick(View view) {
        startCheckExpert("normal");
    }

    public void feidaoClick(View view) {
        startCheckExpert("feidao");
    }

    public void videoClick(View view) {
        startCheckExpert("video");
    }

    @Override
    protected void initView() {
        // The base class fields are set before super.initView, so it works on this layout's views.
        toolbar = binding.toolbar;
        swipeRefreshLayout = binding.swipeLayout;
        recyclerView = binding.recyclerView;
        contentLayout = binding.contentLayout;
        stateLayout = binding.statusLayout;
        super.initView();

        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        setSupportActionBar(toolbar);
        initActionBar();

        // Toolbar background and title both start transparent; onScrollChanged fades them in.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.transparent));

        // The cast requires the layout's list to be an ObservableRecyclerView; its scroll events
        // then reach onScrollChanged.
        ObservableRecyclerView obsv = (ObservableRecyclerView) recyclerView;
        obsv.setScrollViewCallbacks(this);
    }

    @Override
    public void onRefresh() {
        mDataController.mdtDetail((is, msg) -> onMdtDetailResult(is, msg));
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Pull-to-refresh is allowed only while the list is scrolled to the very top.
        swipeRefreshLayout.setEnabled(scrollY == 0);

        // Example: with a 360px threshold (120dp at density 3), scrollY 180 gives alpha 0.5, and
        // any scrollY of 360 or more stays at 1.
        float alpha = Math.min(1, (float) scrollY / (float) scrollThreshold);
        toolbar.setBackgroundColor(HHAppUtils.getColorWithAlpha(alpha, headerColor));
        int color = ContextCompat.getColor(this, android.R.color.white);
        toolbar.setTitleTextColor(HHAppUtils.getColorWithAlpha(alpha, color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK closes this screen. For 1001 only OK is passed back, and for 1002 the
        // returned data is forwarded too. Other result codes leave the screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    setResult(RESULT_OK);
                    break;
                case 1002:
                    setResult(RESULT_OK, data);
                    break;
            }
            finish();
        }
    }
}
