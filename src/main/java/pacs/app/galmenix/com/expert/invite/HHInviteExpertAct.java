/*
 * Shows a searchable list of experts for one order and sends an invitation to the expert selected
 * in it. A refresh runs the search through HHSearchDataController, rebuilds or clears the adapter,
 * then asks HHSearchOperationsDC for the notify contact; that second reply stops the spinner and
 * adds the invite footer or empty view. The invite button sends the selected expert's doctorId
 * through HHInviteDC, using the order id from the intent. On success the name is stored in
 * HHInviteCache and the activity returns RESULT_OK with an "invite" text extra. Typing in the
 * header search bar updates the key and starts a new refresh.
 */
package pacs.app.galmenix.com.expert.invite;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.databinding.ActivityInviteExpertListBinding;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.invite.data.HHInviteCache;
import pacs.app.galmenix.com.expert.invite.data.HHInviteDC;
import pacs.app.galmenix.com.expert.invite.data.HHSearchOperationsDC;
import pacs.app.galmenix.com.expert.list.adapter.HHExpertListAdapter;
import pacs.app.galmenix.com.expert.list.entity.HHExpertSectionEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.search.data.HHSearchDataController;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.uikit.widget.HHSearchBar;

public class HHInviteExpertAct extends HHRecyclerAct<HHExpertListAdapter, HHSearchDataController> {

    private ActivityInviteExpertListBinding binding;
    private HHSearchOperationsDC operationsController;
    private HHInviteDC inviteController;
    private final HHDataControllerListener searchListener = (isSuccess, error) -> onSearchResult(isSuccess, error);

    @Override
    protected void onItemSelected(int pos) {
        HHCommonUI.closeSoftKeyboard(this);
        // Only items with a non-null expert whose available flag is set can be selected; tapping
        // any other item just closes the keyboard.
        if (adapter.getItem(pos).expert != null && adapter.getItem(pos).expert.available) {
            adapter.updateSelect(pos);
        }
    }

    @Override
    protected HHSearchDataController createDataController() {
        // The two side controllers are assigned only here, so they stay null until the base class
        // asks for its data controller; the order id from the "orderId" extra is fixed for every
        // invite this screen sends.
        operationsController = new HHSearchOperationsDC(this);
        inviteController = new HHInviteDC(this, getIntent().getStringExtra("orderId"));
        return new HHSearchDataController(this, getIntent());
    }

    void openExpertDetail(int position) {
        HHExpertInfo info = adapter.getItem(position).expert;
        HHExpertRoute.expertDetail(this, info, dataController.mParam, dataController.mType);
    }

    /**
     * Used after an empty search when an adapter exists, and for the placeholder adapter in
     * addInviteFooter; both carry the notify tip.
     */
    protected View createEmptyView() {
        View view = inflateItemView(R.layout.hh_search_empty_layout);
        TextView textView = view.findViewById(R.id.text);
        bindNotifyText(textView);
        return view;
    }

    /**
     * Does nothing before any adapter exists; with no selection it only shows a toast, otherwise
     * it starts the invite request.
     */
    public void onInvite(View view) {
        if (!isAdapterNull()) {
            if (adapter.haveSelect()) {
                inviteSelectedExpert();
            } else {
                showToast(getString(R.string.hh_select_expert_empty));
            }
        }
    }

    @Override
    public void onRefresh() {
        HHCommonUI.closeSoftKeyboard(this);
        // The reply goes to onSearchResult, which either rebuilds the list or, on failure, stops
        // the spinner itself.
        dataController.search(true, searchListener);
    }

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityInviteExpertListBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initData2() {
        super.initData2();
        startRefresh();
    }

    @Override
    protected void initView() {
        toolbar = binding.toolbar;
        swipeRefreshLayout = binding.swipeLayout;
        recyclerView = binding.recyclerView;
        contentLayout = binding.rootContainer;
        super.initView();
        //软键盘始终隐藏，弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void inviteSelectedExpert() {
        HHExpertInfo selectInfo = adapter.getSelectInfo();
        showProgress();
        // Only reached after haveSelect() is true, so selectInfo is expected to be set here.
        inviteController.invite(selectInfo.doctorId, (isSuccess, message) -> onInviteResult(isSuccess, message));
    }

    private void finishWithInviteResult() {
        showCenteredToast(getString(R.string.hh_invite_success));
        Intent data = new Intent();
        // The tip names the selected expert; HHInviteHomeAct passes this same Intent on to its own
        // caller when it receives RESULT_OK.
        data.putExtra("invite", getString(R.string.hh_invite_tips, adapter.getSelectInfo().name));
        setResult(RESULT_OK, data);
        finish();
    }

    private void loadOperations() {
        operationsController.requestOperations((isSuccess, message) -> onOperationsResult(isSuccess, message));
    }

    private void refreshExpertList() {
        // An empty result clears the existing list and shows the notify empty view below the search
        // header; the bottom menu is untouched. Operations are still loaded, and that request is
        // what stops the refresh spinner.
        ArrayList<HHExpertSectionEntity> data = dataController.getExpertNoSection();
        if (!data.isEmpty()) {
            binding.bottomMenuLayout.setVisibility(View.VISIBLE);
            binding.lineView.setVisibility(View.VISIBLE);
            // The first non-empty result builds the adapter with the search header and the
            // intro-click handling; later results only replace the data, so the header is created
            // once.
            if (isAdapterNull()) {
                HHExpertListAdapter listAdapter = new HHExpertListAdapter(data);
                listAdapter.addHeaderView(createSearchHeader());
                listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        if (view.getId() == R.id.hh_expert_list_intro) {
                            openExpertDetail(position);
                        }
                    }
                });
                setAdapter2(listAdapter);
            } else {
                adapter.setNewInstance(dataController.getExpertNoSection());
            }
        } else if (!isAdapterNull()) {
            adapter.resetSelect();
            adapter.setNewInstance(data);
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setEmptyView(createEmptyView());
        }
        loadOperations();
    }

    private String getNotifyTip() {
        // Reads the first operation's mobile from the static cache in HHSearchOperationsDC, so it
        // is empty until operations have loaded once.
        String mobile = operationsController.getNotifyMobile();
        if (!TextUtils.isEmpty(mobile)) {
            return getString(R.string.hh_invite_empty_notify, mobile);
        }
        return "";
    }

    private View createSearchHeader() {
        HHSearchBar view = new HHSearchBar(this);
        view.removeFocus();
        // Each key change stores the new key and starts a fresh refresh; the bar's hint, not its
        // text, shows the current key.
        view.onSearchKeyChange = searchKey -> onSearchKeyChanged(searchKey);
        view.setHint(dataController.getSearchKey());
        return view;
    }

    private View createFooterView() {
        View view = inflateItemView(R.layout.hh_invite_expert_footer);
        TextView textView = view.findViewById(R.id.text);
        bindNotifyText(textView);
        return view;
    }

    private void addInviteFooter() {
        if (isAdapterNull()) {
            //列表为空时，用空态视图展示邀请提示
            HHExpertListAdapter emptyAdapter = new HHExpertListAdapter(new ArrayList<>());
            emptyAdapter.setEmptyView(createEmptyView());
            setAdapter2(emptyAdapter);
        } else if (adapter.getFooterLayout() == null) {
            adapter.addFooterView(createFooterView());
        }
    }

    private void onOperationsResult(boolean isSuccess, String message) {
        // The spinner stops whatever the outcome; the footer or empty view appears only when
        // operations loaded, which includes an answer served from the cache.
        swipeRefreshLayout.setRefreshing(false);
        if(isSuccess) {
            addInviteFooter();
        }
    }

    private void onNotifyClick(View view) {
        callNotifyMobile();
    }

    private void onSearchResult(boolean isSuccess, String message) {
        if(isSuccess) {
            refreshExpertList();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            showToast(message);
        }
    }

    private void onSearchKeyChanged(String searchKey) {
        dataController.updateKey(searchKey);
        startRefresh();
    }

    private void onInviteResult(boolean isSuccess, String message) {
        dismissProgress();
        if (isSuccess) {
            // The name is cached before finishing, so HHInviteHomeAct lists it as history the next
            // time it loads.
            HHInviteCache.addCache(adapter.getSelectInfo().name);
            finishWithInviteResult();
        } else {
            showToast(message);
        }
    }

    private void bindNotifyText(TextView textView) {
        textView.setText(HHStringUtils.formatHtml(getNotifyTip()));
        textView.setOnClickListener(v -> onNotifyClick(v));
    }

    private void callNotifyMobile() {
        String mobile = operationsController.getNotifyMobile();
        if (!TextUtils.isEmpty(mobile)) {
            HHAppUtils.call(this, mobile);
        }
    }
}
