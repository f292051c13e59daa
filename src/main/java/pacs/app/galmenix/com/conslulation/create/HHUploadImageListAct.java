/*
 * Shows the media items held in ImageDataHolder in a three-column grid with their upload state,
 * and updates each item from HHUploader's progress, success and failure callbacks. The user can
 * tap an error marker to re-queue a failed upload. An edit mode swaps the menu so items can be
 * selected and deleted, and tapping an item opens either the player or the image browser. Closing
 * the screen unregisters from the uploader and empties the shared holder.
 */
package pacs.app.galmenix.com.conslulation.create;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.create.adapter.HHUploadImageAdapter;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHUploadViewModel;
import pacs.app.galmenix.com.media.HHUploadListener;
import pacs.app.galmenix.com.media.HHUploadResponse;
import pacs.app.galmenix.com.media.HHUploader;
import pacs.app.galmenix.com.media.image.ImageDataHolder;
import pacs.app.galmenix.com.media.player.HHPlayer;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHUploadImageListAct extends HHRecyclerAct<HHUploadImageAdapter, HHDataController> implements HHUploadListener {
    /**
     * Raw list taken from ImageDataHolder; each element is cast to HHCaseImageModel, and the list
     * is also handed to the image browser by position.
     */
    ArrayList images;
    private MenuItem deleteItem;
    private boolean editMode;
    private MenuItem selectAllItem;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // action_del and action_select_all exist only in the edit-mode menu, which is also where
        // deleteItem and selectAllItem get assigned.
        switch (item.getItemId()) {
            case R.id.action_del:
                confirmDelete();
                return true;
            case R.id.action_edit:
                setEditMode(true);
                adapter.setEditModel();
                return true;
            case R.id.action_select_all:
                // The returned state enables delete only when everything is now selected, and
                // flips the select-all title to match.
                boolean all = adapter.selectAll();
                deleteItem.setEnabled(all);
                updateSelectAllTitle(all);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData2() {
        super.initData2();
        setTitle(getIntent().getStringExtra("hh_title"));
        images = ImageDataHolder.getInstance().getData();
        adapter = new HHUploadImageAdapter(buildViewModels());
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onChildClick(quickAdapter, view, position));
        setAdapter2(adapter);
    }

    @Override
    protected HHDataController createDataController() {
        // No data controller is used; pull-to-refresh is disabled in initView and onRefresh does
        // nothing.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        swipeRefreshLayout.setEnabled(false);
        // Registered here and removed in both finish and onDestroy.
        HHUploader.getUploader().addListener(this);
    }

    private ArrayList buildViewModels() {
        ArrayList files = new ArrayList();
        // Items whose imageurl is in the uploader's error list get uploading set to true, which
        // retryItem later resets. uploaded comes from isVideo, and progress is 100 for an already
        // uploaded item and 0 otherwise.
        ArrayList<String> errorFilesKey = HHUploader.getUploader().getErrorList();
        for (Object object : images) {
            HHCaseImageModel image = (HHCaseImageModel) object;
            HHUploadViewModel model = new HHUploadViewModel();
            if (errorFilesKey.contains(image.imageurl)) {
                model.uploading.set(true);
            }
            model.filePath = image.getSmallUrl();
            model.fileKey = image.imageurl;
            model.uploaded.set(image.isVideo());
            model.progress.set(image.haveUpload() ? 100 : 0);
            files.add(model);
        }
        return files;
    }

    private void confirmDelete() {
        // With nothing selected, a message is shown instead of the dialog.
        if (adapter.haveSelect()) {
            new AlertDialog.Builder(this).setMessage(R.string.hh_del_image_notify)
                    .setPositiveButton(R.string.hh_ok, (dialog, which) -> onDeleteConfirmed(dialog, which))
                    .setNegativeButton(R.string.hh_cancel, null).show();
        } else {
            showMessage(getString(R.string.hh_del_empty));
        }
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        deleteSelected();
    }

    private void deleteSelected() {
        adapter.doDelAction();
        setEditMode(false);
        // Once the last item is deleted the screen closes, and finish then also empties the
        // holder.
        if (adapter.emptyData()) {
            finish();
        }
    }

    private void onChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.error_tips:
                retryItem(position);
                break;
            case R.id.select:
                // The result of checkIndex decides whether delete is enabled after this tap.
                deleteItem.setEnabled(adapter.checkIndex(position));
                updateSelectAllTitle(adapter.isSelectAll());
                break;
        }
    }

    /**
     * Re-queues the file under its key and clears the flag set in buildViewModels.
     */
    private void retryItem(int position) {
        HHUploadViewModel model = adapter.getItem(position);
        model.uploading.set(false);
        HHUploader.getUploader().addFilePath(model.fileKey);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onProgress(int progress, String path) {
        // Guards uploader callbacks that arrive while the adapter is null.
        if (adapter != null) {
            adapter.updateProgress(progress, path);
        }
    }

    @Override
    public void onSuccess(HHUploadResponse response) {
        if (adapter != null) {
            adapter.updateSuccess(response.filePath);
        }
    }

    @Override
    public void onFail(String msg, String path) {
        if (adapter != null) {
            adapter.updateError(path);
        }
    }

    @Override
    public void finish() {
        HHUploader.getUploader().removeListener(this);
        // Empties the shared holder so a later screen does not pick up this list.
        ImageDataHolder.getInstance().setData(null);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Repeats the removal for the case where the activity is destroyed without finish being
        // called.
        HHUploader.getUploader().removeListener(this);
        super.onDestroy();
    }

    private void setEditMode(boolean b) {
        editMode = b;
        invalidateOptionsMenu();
    }

    private void updateSelectAllTitle(boolean selectAll) {
        selectAllItem.setTitle(selectAll ? R.string.hh_un_select_all : R.string.hh_select_all);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is rebuilt from scratch for the current mode. In edit mode delete starts
        // disabled until something is selected.
        menu.clear();
        getMenuInflater().inflate(editMode ? R.menu.hh_upload_list_menu_del : R.menu.hh_upload_list_menu_edit, menu);
        if (editMode) {
            deleteItem = menu.findItem(R.id.action_del);
            deleteItem.setEnabled(false);
            selectAllItem = menu.findItem(R.id.action_select_all);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onItemSelected(int position) {
        // The uploaded flag, set from isVideo, sends the item to the player; otherwise the image
        // browser opens at the same position.
        if (adapter.getItem(position).uploaded.get()) {
            HHPlayer.forward2Play(this, adapter.getItem(position).fileKey, getTitle().toString());
        } else {
            HHConsultationRoute.forwardImageBrowser(this, images, position);
        }
    }
}
