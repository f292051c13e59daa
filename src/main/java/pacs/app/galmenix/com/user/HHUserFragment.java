/*
 * Builds the user home screen as a recycler list of sections, with a profile header and a logout
 * footer, from the cached doctor info. initData creates the adapter once, with the header, the
 * footer and the toggle callback, and on later calls only swaps in a freshly built section list.
 * Item clicks dispatch on the item's type to HHUserRoute helpers or activities. The online and
 * same-hospital toggles go through a lazily created status controller and show progress until its
 * callback either copies the controller's cached status into the doctor info or shows the error
 * text. The footer opens a confirmation dialog whose positive button runs re-login.
 */
package pacs.app.galmenix.com.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.dicom.HHDicomHomeAct;
import pacs.app.galmenix.com.item.MyItemAct;
import pacs.app.galmenix.com.uikit.HHRecyclerFragment;
import pacs.app.galmenix.com.user.adapter.HHUserHomeAdapter;
import pacs.app.galmenix.com.user.config.HHUserItemType;
import pacs.app.galmenix.com.user.data.HHUserStatusDataController;
import pacs.app.galmenix.com.user.sign.SignAct;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeItem;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;
import pacs.app.galmenix.com.user.viewModel.HHUserViewModel;
import pacs.app.galmenix.com.user.widget.HHUserView;

public class HHUserFragment extends HHRecyclerFragment<HHUserHomeAdapter> {
    private HHUserView headerView;
    /**
     * Created on first use by getStatusDataController; after a successful toggle its mCacheStatus
     * is copied into the account's doctor info.
     */
    private HHUserStatusDataController statusDataController;

    private void showClinical() {
    }

    private HHUserStatusDataController getStatusDataController() {
        if (statusDataController == null) {
            statusDataController = new HHUserStatusDataController(getContext());
        }
        return statusDataController;
    }

    private void openDicomHome() {
        startActivity(new Intent(getContext(), HHDicomHomeAct.class));
    }

    private void showLogoutDialog() {
        // Without a context the dialog builder cannot be created, so the click does nothing, for
        // example when the fragment is detached.
        if (getContext() == null) return;
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.hh_alert_tips)
                .setMessage(R.string.hh_exit_login_notify)
                .setPositiveButton(R.string.hh_ok, this::onLogoutConfirmed)
                .setNegativeButton(R.string.hh_cancel, null)
                .show();
    }

    private View createFooterView() {
        // Inflating against the recycler's parent with attachToRoot false gives the footer
        // matching layout params without attaching it; the adapter adds it to the list.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.hh_user_home_footer, (ViewGroup) recyclerView.getParent(), false);
        root.setOnClickListener(this::onFooterClick);
        return root;
    }

    private View createHeaderView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.hh_user_home_header_view, (ViewGroup) recyclerView.getParent(), false);
        // Kept in a field so that onResume can bind a fresh view model to the same header.
        headerView = root.findViewById(R.id.header);
        bindHeaderModel();
        return root;
    }

    /**
     * Returns an empty list when no doctor info is cached, so only the header and footer show.
     * Otherwise item rows are grouped by entries built with (true, ""): broker, my items,
     * money/coupon/card/sign, inner/dicom/pathology, the service toggles, and settings.
     */
    private ArrayList buildSections() {
        HHDoctorInfo info = HHAccount.getInstance(getContext()).getmDoctorInfo();
        if (info == null) {
            return Lists.newArrayList();
        }
        ArrayList root = Lists.newArrayList();
        root.add(new HHUserHomeSetion(true, ""));
        HHUserHomeItem item = new HHUserHomeItem(getString(R.string.hh_user_broker), HHUserItemType.broker);
        item.notifyText = getString(R.string.hh_user_broker_notify);
        root.add(new HHUserHomeSetion(item));
        root.add(new HHUserHomeSetion(true, ""));

        root.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_my_item), HHUserItemType.item)));
        root.add(new HHUserHomeSetion(true, ""));

        root.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_money), HHUserItemType.money)));
        root.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_coupon), HHUserItemType.coupon)));
        root.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_card), HHUserItemType.card)));

        root.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_sign), HHUserItemType.sign)));
        root.add(new HHUserHomeSetion(true, ""));

        // The inner-consultation row is added only when the doctor info contains this property
        // key.
        if (info.containsProperties("KEYAN_HOSPTIAL_INTERNAL")) {
            root.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_inner), HHUserItemType.inner)));
        }
        root.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_dicom), HHUserItemType.dicom)));
        root.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_bingli), HHUserItemType.bingli)));
        root.add(new HHUserHomeSetion(true, ""));
        //诊疗服务
        if (!info.normalDoctor()) {
            HHUserHomeItem onlineItem = new HHUserHomeItem(getString(R.string.hh_user_online), HHUserItemType.online);
            // An expertstatus of 0 shows the online row switched on and highlighted; any other
            // value shows it off and not highlighted.
            boolean enable = info.expertstatus == 0;
            onlineItem.updateState(enable);
            onlineItem.highlighted = enable;
            root.add(new HHUserHomeSetion(onlineItem));
            HHUserHomeItem hItem = new HHUserHomeItem(getString(R.string.hh_user_same_hospital), HHUserItemType.sameHospital);
            // Both the highlight and the switch state of this row follow sameHospitalVisible().
            hItem.highlighted = info.sameHospitalVisible();
            hItem.updateState(hItem.highlighted);
            root.add(new HHUserHomeSetion(hItem));
            root.add(new HHUserHomeSetion(true, ""));
        }

        // 设置
        root.add(new HHUserHomeSetion(new HHUserHomeItem(getString(R.string.hh_user_set), HHUserItemType.setting)));
        root.add(new HHUserHomeSetion(true, ""));
        return root;
    }

    private void onLogoutConfirmed(DialogInterface dialog, int i) {
        reLogin();
    }

    private void onFooterClick(View view) {
        showLogoutDialog();
    }

    /**
     * Progress is dismissed on both outcomes. Only success writes the controller's cached status
     * into the doctor info; the list is not rebuilt here.
     */
    private void onOnlineResult(boolean status, String text) {
        dismissProgress();
        if (status) {
            saveExpertStatus();
        } else {
            showToast(text);
        }
    }

    private void onSameHospitalResult(boolean status, String text) {
        dismissProgress();
        if (status) {
            saveHospitalVisible();
        } else {
            showToast(text);
        }
    }

    /**
     * Only the online and sameHospital types start a request; a state change on any other item
     * type is ignored.
     */
    private void onItemStateChanged(boolean newState, HHUserHomeItem item) {
        switch (item.type) {
            case online:
                updateOnline(newState);
                break;
            case sameHospital:
                updateSameHospital(newState);
                break;
        }
    }

    private void reLogin() {
        HHAppUtils.reLogin(getContext());
    }

    private void saveHospitalVisible() {
        // Expects doctor info to be cached, since getmDoctorInfo() is dereferenced without a null
        // check.
        HHAccount.getInstance(getContext()).getmDoctorInfo().ishospitalvisible = getStatusDataController().mCacheStatus;
    }

    /**
     * Progress stays visible until onOnlineResult dismisses it.
     */
    private void updateOnline(boolean online) {
        showProgress();
        getStatusDataController().online(online, this::onOnlineResult);
    }

    private void saveExpertStatus() {
        HHAccount.getInstance(getContext()).getmDoctorInfo().expertstatus = getStatusDataController().mCacheStatus;
    }

    private void updateSameHospital(boolean sameHos) {
        showProgress();
        getStatusDataController().sameHospital(sameHos, this::onSameHospitalResult);
    }

    private void bindHeaderModel() {
        if (headerView != null) {
            HHUserViewModel viewModel = new HHUserViewModel(getContext());
            headerView.bindModel(viewModel);
        }
    }

    public static HHUserFragment newInstance() {
        return new HHUserFragment();
    }

    @Override
    protected void onItemClick(int position) {
        // Entries whose item is null are ignored, so clicking them does nothing.
        HHUserHomeItem data = adapter.getItem(position).item;
        if (data == null) return;
        switch (data.type) {
            case money:
                HHUserRoute.walletWeb(getContext());
                break;
            case clinical:
                showClinical();
                break;
            case card:
                DoctorAuthAct.Companion.forAuth(getContext());
                break;
            case bingli:
                HHUserRoute.pathology(getContext());
                break;
            case inner:
                HHUserRoute.inner(getContext());
                break;
            case coupon:
                HHUserRoute.coupon(getContext());
                break;
            case qr:
                MyQrAct.Companion.create(getContext());
                break;
            case broker:
                HHUserRoute.openBroker(getContext());
                break;
            case setting:
                HHUserRoute.setting(getContext());
                break;
            case sign:
                // If no doctor info is cached, a null signature is passed instead of failing.
                HHDoctorInfo info = HHAccount.getInstance(getContext()).getmDoctorInfo();
                String sign = info == null ? null : info.signature;
                SignAct.Companion.start(getContext(), sign, true);
                break;
            case dicom:
                openDicomHome();
                break;
            case item:
                MyItemAct.Companion.start(getContext());
                break;
        }
    }

    @Override
    protected boolean isToolbarVisible() {
        return true;
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is turned off. The list changes only when initData runs again, for
        // example from the login listener's success callback.
        swipeRefreshLayout.setEnabled(false);
        ArrayList list = buildSections();
        // On the first call the adapter is created with its header and footer. Later calls reuse
        // it and only replace the list, so the header and footer are not added twice.
        if (isAdapterNull()) {
            HHUserHomeAdapter homeAdapter = new HHUserHomeAdapter(list, this::onItemStateChanged);
            homeAdapter.addHeaderView(createHeaderView());
            homeAdapter.addFooterView(createFooterView());
            setAdapter(homeAdapter);
            return;
        }
        adapter.setNewInstance(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume binds a new HHUserViewModel to the header, so the header is refreshed every
        // time the screen comes back.
        bindHeaderModel();
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        showTip(getString(R.string.hh_user_home_title));
    }
}
