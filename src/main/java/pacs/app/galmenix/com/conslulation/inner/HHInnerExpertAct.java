/*
 * Lets the user pick one in-house expert before creating a case. Opening the screen starts a
 * refresh that requests the expert list; the result stops the spinner and either fills the list
 * and shows the consult button or toasts the error. A tapped row becomes the adapter's selection,
 * and onNext checks that expert through HHCheckExpertDataController and then routes to the
 * in-house create screen. Any successful result coming back to this screen closes it.
 */
package pacs.app.galmenix.com.conslulation.inner;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.inner.adapter.HHInnerExpertAdapter;
import pacs.app.galmenix.com.conslulation.inner.data.HHInnerExpertDataController;
import pacs.app.galmenix.com.databinding.ActivityHhinnerExpertBinding;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHInnerExpertAct extends HHRecyclerAct<HHInnerExpertAdapter, HHInnerExpertDataController> {
    /**
     * Created lazily by createViewBinding; initView reads it, so it must exist before initView
     * runs.
     */
    private ActivityHhinnerExpertBinding binding8;

    @Override
    protected void onItemSelected(int position) {
        if (adapter != null) {
            adapter.select(position);
        }
    }

    @Override
    protected HHInnerExpertDataController createDataController() {
        return new HHInnerExpertDataController(getApplicationContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result, whatever its request code, closes the picker after the base class
        // has handled it.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    public void onNext(View view) {
        // Without a selection nothing is requested; the user only gets a toast.
        if (adapter != null && adapter.haveSelected()) {
            checkSelectedExpert();
        } else {
            showToast(getString(R.string.hh_select_expert_inner));
        }
    }

    @Override
    public void onRefresh() {
        dataController.requestExpertlist(expertListListener);
    }

    @Override
    protected ViewBinding createViewBinding() {
        // Returns the same binding on every call, so the views wired in initView are the ones
        // shown.
        if (binding8 == null) {
            binding8 = ActivityHhinnerExpertBinding.inflate(getLayoutInflater());
        }
        return binding8;
    }

    @Override
    protected void initData2() {
        super.initData2();
        startRefresh();
    }

    @Override
    protected void initView() {
        // Base fields are pointed at this layout's views before super.initView runs.
        toolbar = binding8.toolbar;
        swipeRefreshLayout = binding8.swipeLayout;
        recyclerView = binding8.recyclerView;
        contentLayout = binding8.getRoot();
        super.initView();
    }

    /**
     * Kept as one field so every refresh passes the same listener instance.
     */
    private final HHDataControllerListener expertListListener = this::onExpertListResult;

    private void showList() {
        binding8.consulateButton.setVisibility(View.VISIBLE);
        // The first result creates the adapter over mData; later ones swap the new data into the
        // existing adapter.
        if (isAdapterNull()) {
            setAdapter2(new HHInnerExpertAdapter(dataController.mData));
        } else {
            adapter.setNewInstance(dataController.mData);
        }
    }

    private void onExpertListResult(boolean result, String error) {
        swipeRefreshLayout.setRefreshing(false);
        if (result) {
            showList();
        } else {
            showToast(error);
        }
    }

    private void checkSelectedExpert() {
        // Wraps the adapter's selected doc info in a new HHExpertInfo for the check request.
        HHExpertInfo docInfo = new HHExpertInfo(((HHInnerExpertAdapter)adapter).getSelectedDocInfo());
        new HHCheckExpertDataController(this).checkExpert(docInfo, null, null, this::onExpertChecked);
    }

    private void onExpertChecked(HHCheckExpertModel model, String msg) {
        // The message is ignored and the checked model is passed on to the create route.
        HHConsultationRoute.createInnerConsulation(this, model);
    }
}
