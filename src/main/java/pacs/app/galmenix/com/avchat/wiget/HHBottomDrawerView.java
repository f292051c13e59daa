/*
 * A bottom drawer that lists the details of a consultation and can put the patient's recent images
 * at the top. setData() builds an HHConsDetailDataSource and fills the list from
 * bottomDrawerData(). onOpen() shows a spinner, fetches recent files from the network, turns each
 * one into an HHCaseImageModel and passes the list to setNearlyImage(). setNearlyImage() takes a
 * new bottomDrawerData() list, puts a title row and an image row in front, and replaces the
 * adapter's contents. It does nothing until setData() has created the data source.
 */
package pacs.app.galmenix.com.avchat.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.avchat.data.HHAvChatNearlyImgApi;
import pacs.app.galmenix.com.avchat.data.model.HHChatNearlyImgModel;
import pacs.app.galmenix.com.avchat.wiget.adapter.HHBottomDrawerAdapter;
import pacs.app.galmenix.com.avchat.wiget.module.HHBottomDrawerMultiEntity;
import pacs.app.galmenix.com.avchat.wiget.module.HHBottomDrawerViewModel;
import pacs.app.galmenix.com.conslulation.detail.HHConsDetailDataSource;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHBottomDrawerView extends FrameLayout {

    ImageView closeButton;

    RecyclerView recyclerView;

    HHConsDetailDataSource dataSource;

    ProgressBar loadingBar;

    public HHBottomDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.bottom_drawer_layout, this);
        closeButton = findViewById(R.id.bottom_close);
        recyclerView = findViewById(R.id.bottom_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadingBar = findViewById(R.id.loading);
    }

    private void setLoadingVisible(boolean isLoading){
        loadingBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * A new API object is made on every open, and the callback reads its mData once the request
     * has finished.
     */
    public void onOpen(String orderNumber, String patientId) {
        HHAvChatNearlyImgApi imgApi = new HHAvChatNearlyImgApi(getContext());
        setLoadingVisible(true);
        imgApi.getNearlyImg(orderNumber, patientId, new HHDataControllerListener() {
            @Override
            public void onResult(boolean result, String message) {
                // The spinner is hidden on every outcome, including failures.
                setLoadingVisible(false);
                if (result && imgApi.mData != null) {
                    Log.i("BottomDrawer","imgApi data -  " + imgApi.mData + " --- " + imgApi.mData.size());
                    ArrayList<HHCaseImageModel> images = new ArrayList<>();
                    for (HHChatNearlyImgModel imgModel : imgApi.mData) {
                        HHCaseImageModel model = new HHCaseImageModel();
                        // The file name is used for both the content and the description of each
                        // image.
                        model.imageurl = imgModel.getFileUrl();
                        model.content = imgModel.getFileName();
                        model.imagedesc = imgModel.getFileName();
                        images.add(model);
                    }
                    // A failed or empty result leaves the drawer's current list as it is.
                    if (!images.isEmpty())
                        setNearlyImage(images);
                }
            }
        });
    }

    public void setCloseListener(OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setData(HHConsulationModel order) {
        if (order == null) return;
        dataSource = new HHConsDetailDataSource(getContext(), order);
        ArrayList<HHBottomDrawerMultiEntity> data = dataSource.bottomDrawerData();
        HHBottomDrawerAdapter adapter = new HHBottomDrawerAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    public void setNearlyImage(ArrayList<HHCaseImageModel> images) {
        // Without a prior setData() call there is no data source, and the recent images are
        // dropped.
        if (recyclerView != null && dataSource != null) {
            ArrayList<HHBottomDrawerMultiEntity> dataSources = dataSource.bottomDrawerData();
            HHBottomDrawerAdapter adapter = (HHBottomDrawerAdapter) recyclerView.getAdapter();
            HHBottomDrawerViewModel imgModel = new HHBottomDrawerViewModel("", images);
            // 1: 图片内容
            dataSources.add(0, new HHBottomDrawerMultiEntity(1, imgModel));
            HHBottomDrawerViewModel titleModel = new HHBottomDrawerViewModel(getContext().getString(R.string.hh_bottom_drawer_images_now), null);
            // 0: 标题
            dataSources.add(0, new HHBottomDrawerMultiEntity(0, titleModel));
            if (adapter != null) {
                adapter.setNewInstance(dataSources);
            }
        }
    }
}
