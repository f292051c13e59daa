/*
 * Loads one expert's details through HHExpertDetailDataController and shows them as a list under
 * an HHExpertInfoHeader, with a bottom bar of consultation buttons chosen by availability and
 * type. initView points the base-class view fields at binding14, and initData2 measures the header
 * fade distance and then calls onRefresh. onRefresh calls expertDetail, which reports to
 * onDetailResult, which either builds the screen in showDetail or shows an error. Every button tap
 * goes through checkExpert2 to HHCheckExpertDataController, whose callback forwards to the create
 * screen. Scrolling fades the toolbar in, and a RESULT_OK from a launched screen is passed back
 * before this screen finishes without animation.
 */
package pacs.app.galmenix.com.expert.list;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHExpButtonItemModel;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.databinding.ActivityHhexpertDetailBinding;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.adapter.HHExpertInfoAdapter;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.dataController.HHExpertDetailDataController;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertInfoHeader;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHExpertDetailAct extends HHRecyclerAct<HHExpertInfoAdapter, HHExpertDetailDataController> implements
        ObservableScrollViewCallbacks {
    /**
     * One listener instance is reused for every detail request.
     */
    private final HHDataControllerListener refreshCallback = (success, msg) -> onDetailResult(success, msg);
    private ActivityHhexpertDetailBinding binding14;
    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque.
     */
    private int headerHeight;
    private int headerColor;

    @Override
    protected void onItemSelected(int position) {

    }

    @Override
    protected HHExpertDetailDataController createDataController() {
        return new HHExpertDetailDataController(this, getIntent());
    }

    /**
     * Builds a new adapter and header on every successful load, so a refresh replaces the whole
     * list instead of updating rows.
     */
    private void showDetail() {
        final HHExpertInfoAdapter adapter = new HHExpertInfoAdapter(dataController.getDetailList());
        final HHExpertInfoHeader header = new HHExpertInfoHeader(this);
        final HHExpertInfo info = new HHExpertInfo(dataController.mData);
        header.setData(info);
        adapter.addHeaderView(header);
        setAdapter2(adapter);

        toolbar.setTitle(dataController.mData.name);
        //显示状态
        binding14.consultationButton.setEnabled(info.available);

        // When the expert is unavailable, the consultation button shows the status text instead of
        // an action, and the other buttons are not changed here.
        if (!info.available) {
            binding14.consultationButton.setText(info.statusDesc);
            binding14.consultationButton.setVisibility(View.VISIBLE);
        } else {
            updateButtons(info);
        }
        binding14.bottomMenuLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Order of precedence: the expert's own buttons open the first button's page, then a type
     * preselected by the caller, then the expert's normal type.
     */
    public void consultationClick(View v) {
        if (dataController.mData.hasExpertButtons()) {
            HHExpButtonItemModel model = dataController.mData.buttonList.get(0);
            HHBrowser.web(this, model.url, model.title);
            return;
        }
        if (dataController.haveSelectType()) {
            checkExpert2(dataController.mType);
            return;
        }
        final HHExpertInfo info = new HHExpertInfo(dataController.mData);
        checkExpert2(info.getTypeViewmodel().getNormalType());
    }

    /**
     * A new check controller is made for each tap, and on success its callback receives the check
     * model and type.
     */
    private void checkExpert2(String type) {
        HHCheckExpertDataController con = new HHCheckExpertDataController(this);
        con.checkExpert(new HHExpertInfo(dataController.mData), dataController.getOrderId(), type, (m, t) -> forwardToCreate(m, t));
    }

    private void forwardToCreate(HHCheckExpertModel m, String type) {
        // Carries the previous order id into the create screen.
        m.oldOrderId = dataController.getOldOrderId();
        HHExpertRoute.forward2Create(this, m, type);
    }

    /**
     * These fixed type strings match the cases handled in updateButtons.
     */
    public void feidaoClick(View v) {
        checkExpert2("feidao");
    }

    public void videoClick(View v) {
        checkExpert2("video");
    }

    public void shuzongClick(View v) {
        checkExpert2("shuzhong_bingli");
    }

    /**
     * super runs first, then a successful child result is passed on and the screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finishNoAnimation();
        }
    }

    /**
     * Inflates the binding once and then returns the cached instance, so the views assigned in
     * initView always belong to the same layout.
     */
    @Override
    protected ViewBinding createViewBinding() {
        if (binding14 == null) {
            binding14 = ActivityHhexpertDetailBinding.inflate(getLayoutInflater());
        }
        return binding14;
    }

    @Override
    protected void initData2() {
        super.initData2();

        // 120 dp converted to pixels. At a density of 3 this is 360 px, so scrolling 180 px gives
        // a toolbar alpha of 0.5.
        headerHeight = HHAppUtils.dip2px(120.0F, this);
        headerColor = ContextCompat.getColor(this, R.color.hh_expert_header_blue);

        onRefresh();
    }

    /**
     * Stops the spinner whether or not the load succeeded.
     */
    private void onDetailResult(boolean success, String msg) {
        swipeRefreshLayout.setRefreshing(false);
        if (success) {
            showDetail();
        } else {
            showError(msg);
        }
    }

    @Override
    protected void initView() {
        // The base-class fields are assigned before super.initView so that call works on this
        // layout's views.
        toolbar = binding14.toolbar;
        swipeRefreshLayout = binding14.swipeLayout;
        recyclerView = binding14.recyclerView;
        contentLayout = binding14.contentLayout;
        stateLayout = binding14.statusLayout;

        super.initView();

        setupToolbar(toolbar);
        setTitle("");

        // The toolbar and its title start fully transparent, and onScrollChanged fades them in.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.transparent));

        ((ObservableRecyclerView) recyclerView).setScrollViewCallbacks(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public void onRefresh() {
        dataController.expertDetail(refreshCallback);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Pull-to-refresh is allowed only when the list is at the very top.
        swipeRefreshLayout.setEnabled(scrollY == 0);
        // The alpha is min(1, scrollY / headerHeight). With headerHeight 360, scrollY 90 gives
        // 0.25, and 360 or more gives 1.
        float alpha = Math.min(1.0F, (float) scrollY / headerHeight);
        toolbar.setBackgroundColor(HHAppUtils.getColorWithAlpha(alpha, headerColor));
        int c = ContextCompat.getColor(this, android.R.color.white);
        toolbar.setTitleTextColor(HHAppUtils.getColorWithAlpha(alpha, c));
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Handles three cases: the expert's own buttons; no preselected type, where each button
     * follows its flag in the type view model; or a preselected type, where only that type's
     * button is shown. A type that matches no case shows no button.
     */
    private void updateButtons(HHExpertInfo info) {
        if (info.hasExpertButtons()) {
            showExpertButtons(info.buttonList);
        } else {
            if (!dataController.haveSelectType()) {
                final HHExpertTypeView.TypeViewModel model = info.getTypeViewmodel();
                binding14.consultationButton.setVisibility(model.normal.get() ? View.VISIBLE : View.GONE);
                binding14.feidaoButton.setVisibility(model.feidao.get() ? View.VISIBLE : View.GONE);
                binding14.videoButton.setVisibility(model.video.get() ? View.VISIBLE : View.GONE);
                binding14.shuzhongButton.setVisibility(model.shuzhongBingli.get() ? View.VISIBLE : View.GONE);
                if (model.immuno.get()) {
                    showImmunoButton();
                }
                if (model.geneTest.get()) {
                    showGeneTestButton();
                }

            } else {
                switch (dataController.mType) {
                    case "normal":
                        binding14.consultationButton.setVisibility(View.VISIBLE);
                        break;
                    case "feidao":
                        binding14.feidaoButton.setVisibility(View.VISIBLE);
                        break;
                    case "video":
                        binding14.videoButton.setVisibility(View.VISIBLE);
                        break;
                    case "shuzhong_bingli":
                        binding14.shuzhongButton.setVisibility(View.VISIBLE);
                        break;
                    // The immuno and gene_test cases both reuse the consultation button with the
                    // check-creation text.
                    case "immuno":
                        showImmunoButton();
                        break;
                    case "gene_test":
                        showGeneTestButton();
                        break;
                }
            }

        }
    }

    /**
     * Only the first button's title is used, which matches consultationClick opening the first
     * button's URL.
     */
    private void showExpertButtons(List<HHExpButtonItemModel> buttons) {
        binding14.consultationButton.setVisibility(View.VISIBLE);
        binding14.feidaoButton.setVisibility(View.GONE);
        binding14.videoButton.setVisibility(View.GONE);
        binding14.shuzhongButton.setVisibility(View.GONE);

        HHExpButtonItemModel model = buttons.get(0);
        binding14.consultationButton.setText(model.title);
    }

    /**
     * Identical to showImmunoButton.
     */
    private void showGeneTestButton() {
        binding14.consultationButton.setText(R.string.hh_create_for_check_btn);
        binding14.consultationButton.setVisibility(View.VISIBLE);
    }

    private void showImmunoButton() {
        binding14.consultationButton.setText(R.string.hh_create_for_check_btn);
        binding14.consultationButton.setVisibility(View.VISIBLE);
    }
}
