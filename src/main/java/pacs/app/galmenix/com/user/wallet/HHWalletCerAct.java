/*
 * Edits a wallet certificate: a list of text fields built by HHWalletCerDataController from the
 * "cer" extra, plus a footer view with the ID card and doctor card photos. Tapping a required row
 * opens HHCerInputAct (request 99), and the returned value is written into the controller before
 * the list is rebuilt. Tapping a photo card stores its kind in dataController.mPicType, asks for
 * the photo source and checks permissions. A picked image (request 100) or taken photo (request
 * 101, path in photoPath) then goes through HHCerPicEdit, whose callback sets the URL on the
 * matching view model.
 */
package pacs.app.galmenix.com.user.wallet;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.galmenix.com.hhsdk.utils.HHFileUtils;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;

import java.util.Map;

import kotlin.Unit;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.databinding.ActivityHhwalletCerBinding;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.uikit.adapter.HHBottomSheetAdapter;
import pacs.app.galmenix.com.user.HHUserRoute;
import pacs.app.galmenix.com.user.authdemo.AuthLicenceDemo;
import pacs.app.galmenix.com.user.viewModel.HHCerPicEdit;
import pacs.app.galmenix.com.user.wallet.adapter.HHWalletCerAdapter;
import pacs.app.galmenix.com.user.wallet.data.HHWalletCerDataController;
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletCertificate;
import pacs.app.galmenix.com.user.wallet.entity.HHCerInputType;
import pacs.app.galmenix.com.user.wallet.entity.HHWalletCerEntity;
import pacs.app.galmenix.com.user.widget.HHCerPicView;
import pacs.app.galmenix.com.user.widget.HHCerPicViewType;

public class HHWalletCerAct extends HHRecyclerAct<HHWalletCerAdapter, HHWalletCerDataController> {

    private HHCerPicEdit picEditor;
    private String photoPath;
    /**
     * Both launchers are created in registerPermissionLaunchers with the multiple-permissions
     * contract, so launch takes a String array.
     */
    private ActivityResultLauncher cameraPermissionLauncher, storagePermissionLauncher;

    private ActivityHhwalletCerBinding binding;

    /**
     * Read from the "onlyCard" extra in initData2 and passed to createItems on every rebuild.
     */
    private boolean onlyCard;

    /**
     * The first call builds the adapter and attaches the photo footer. Later calls only replace
     * the items via setNewInstance and do not add the footer again. The second createItems
     * argument is true only on that first build.
     */
    private void refreshList() {
        if (isAdapterNull()) {
            HHWalletCerAdapter cerAdapter = new HHWalletCerAdapter(dataController.createItems(onlyCard, true));
            cerAdapter.addFooterView(createPicHeader());
            setAdapter2(cerAdapter);
        } else {
            adapter.setNewInstance(dataController.createItems(onlyCard, false));
        }
    }

    private HHCerPicEdit getPicEditor() {
        if (picEditor == null) {
            // Created on first use and then reused, so the onPhotoSelected callback is bound once.
            picEditor = new HHCerPicEdit(this, url -> onPhotoSelected(url));
        }
        return picEditor;
    }

    private void openPicker() {
        HHUserRoute.onPicker(this);
    }

    private void takePhoto() {
        // The returned path is kept so that the request-101 result can hand the same file to the
        // editor.
        photoPath = HHUserRoute.onTakePhoto(this);
    }

    @Override
    protected void onItemSelected(int position) {
        HHWalletCerEntity item = adapter.getItem(position);
        // Rows whose required flag is false do not open an editor.
        if (!item.required) return;
        openInputPage(item.inputType);
    }

    private void openInputPage(HHCerInputType type) {
        Intent intent = new Intent(this, HHCerInputAct.class);
        // Passes the current value so HHCerInputAct can prefill its field.
        intent.putExtra("value", dataController.getValue(type));
        intent.putExtra("type", type.getStringType());
        startActivityForResult(intent, 99);
    }

    private HHCerPicView picView;

    /**
     * picView is assigned only here, and only refreshList's first build calls this, so
     * onPhotoSelected relies on that build having run.
     */
    private View createPicHeader() {
        picView = new HHCerPicView(this, null);
        // All four models are passed for the first render; later updates in onPhotoSelected pass
        // only the changed one.
        picView.update(dataController.mIdCardFrontVM, dataController.mIdCardBackVM,
                dataController.mDoctorCardVM, dataController.mDoctorCardDemoVM);
        return picView;
    }

    /**
     * Pull-to-refresh is disabled in initView, so this stays empty.
     */
    @Override
    public void onRefresh() {
        // do nothing
    }

    @Override
    protected HHWalletCerDataController createDataController() {
        return new HHWalletCerDataController(this,
                (HHWalletCertificate)getIntent().getSerializableExtra("cer"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 99:
                    // A missing result intent is skipped, leaving the list unchanged.
                    if (data == null) break;
                    HHCerInputType type = HHCerInputType.convertType(data.getStringExtra("type"));
                    String value = data.getStringExtra("value");
                    switch (type) {
                        case CardId:
                            dataController.updateCardId(value);
                            break;
                        case Name:
                            dataController.updateName(value);
                            break;
                        // Every type other than CardId and Name is handled as a bank card, with
                        // the bank name read from the "name" extra.
                        default:
                            String name = data.getStringExtra("name");
                            dataController.updateBankInfo(name, value);
                            break;
                    }
                    refreshList();
                    break;
                case 100:
                    if (data == null) break;
                    // Copies the content behind the returned Uri into a file so the editor
                    // receives a file path.
                    String realPath = HHFileUtils.copyFile(this, data.getData());
                    getPicEditor().edit(realPath);
                    break;
                case 101:
                    // The camera result ignores data and uses the path saved when the photo was
                    // requested.
                    getPicEditor().edit(photoPath);
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        // These inherited fields are filled from the binding before super.initView() runs.
        toolbar = binding.toolbarLayout.toolbar;
        swipeRefreshLayout = binding.swipeRefreshLayout;
        recyclerView = binding.recyclerView;
        contentLayout = binding.contentLayout;
        super.initView();
        swipeRefreshLayout.setEnabled(false);
        recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // registration has to stay on the setup path and not move into a click handler.
        registerPermissionLaunchers();
    }

    public void onSave(View view) {
        // validateData returns null when the data passes, otherwise the message to show.
        String error = dataController.validateData();
        if (error == null) {
            saveCerData();
        } else {
            showToast(error);
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityHhwalletCerBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initData2() {
        super.initData2();
        // The assignment stores the extra; the edit title is set only when it is true, and
        // otherwise the existing title stays.
        if (onlyCard = getIntent().getBooleanExtra("onlyCard", false)) {
            setTitle(R.string.hh_user_edit);
        }
        refreshList();
        bindCardClicks();
    }

    private Unit onPicClick(HHCerPicViewType type) {
        // The demo card only shows a sample layout and never starts a photo pick.
        if (type == HHCerPicViewType.DoctorCardDemo) {
            AuthLicenceDemo.Companion.showDemo(this, R.layout.hh_dialog_auth_card_demo, null);
        } else if (dataController != null) {
            // Recorded so that onPhotoSelected knows which card the edited image belongs to.
            dataController.mPicType = type;
            showPhotoSourceDialog();
        }
        // The Unit return type fits the Kotlin callback given to setClick, and null is returned
        // from Java in place of a value.
        return null;
    }

    private void showPhotoSourceDialog() {
        DialogPlus.newDialog(this)
                .setContentHolder(new ListHolder())
                .setCancelable(true)
                .setExpanded(false)
                .setAdapter(new HHBottomSheetAdapter(this,
                        getResources().getStringArray(R.array.hh_select_photo)))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnItemClickListener((dialog, obj, view, position) ->
                        onPhotoSourceClick(dialog, obj, view, position))
                .create().show();
    }

    private void onPhotoSourceClick(DialogPlus dialog, Object obj, View view, int position) {
        dialog.dismiss();
        // Position 0 is the gallery and 1 the camera; any other row only dismisses the dialog.
        switch (position) {
            case 0:
                pickFromGallery();
                break;
            case 1:
                takePhotoWithPermission();
                break;
        }
    }

    private void pickFromGallery() {
        String[] permissions = getStoragePermissions();
        if (hasPermissions(permissions)) {
            openPicker();
        } else {
            storagePermissionLauncher.launch(permissions);
        }
    }

    private void saveCerData() {
        showProgress();
        // Progress stays up until onSaveResult runs.
        dataController.update((success, error) -> onSaveResult(success, error));
    }

    private void onSaveResult(boolean success, String error) {
        dismissProgress();
        if (success) {
            showCenteredToast(getString(R.string.hh_cash_info_save_success));
            setResult(RESULT_OK);
            finish();
        } else {
            showToast(error);
        }
    }

    private void takePhotoWithPermission() {
        String[] permissions = getCameraPermissions();
        if (hasPermissions(permissions)) {
            takePhoto();
        } else {
            cameraPermissionLauncher.launch(permissions);
        }
    }

    private Unit onPhotoSelected(String url) {
        if (dataController != null) {
            // onPicClick never stores DoctorCardDemo, so it needs no case here.
            switch (dataController.mPicType) {
                case IdCardFront:
                    dataController.mIdCardFrontVM.setUrl(url);
                    // Only the changed model is passed, with null in the other three slots.
                    picView.update(dataController.mIdCardFrontVM, null, null, null);
                    break;
                case IdCardBack:
                    dataController.mIdCardBackVM.setUrl(url);
                    picView.update(null, dataController.mIdCardBackVM, null, null);
                    break;
                case DoctorCard:
                    dataController.mDoctorCardVM.setUrl(url);
                    picView.update(null, null, dataController.mDoctorCardVM, null);
                    break;
            }
        }
        return null;
    }

    private String[] getStoragePermissions() {
        // From API 33, only READ_MEDIA_IMAGES is needed; API 30 to 32 need read storage, and older
        // releases also ask for write storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private String[] getCameraPermissions() {
        // The camera alone is needed from API 33, plus read storage on API 30 to 32, plus write
        // storage below 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.CAMERA};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private boolean hasPermissions(String[] permissions) {
        // A null array means nothing to check, so it counts as granted.
        if (permissions == null) return true;
        for (String permission : permissions) {
            // Blank entries are skipped rather than checked.
            if (permission == null || permission.trim().isEmpty()) continue;
            // Any exception from the check is treated as not granted.
            try {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            } catch (Exception ignored) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each card's view model routes its click to onPicClick with that card's kind; without a
     * controller, nothing is bound.
     */
    private void bindCardClicks() {
        if (dataController != null) {
            dataController.mIdCardFrontVM.setClick(obj -> onPicClick(obj));
            dataController.mIdCardBackVM.setClick(obj -> onPicClick(obj));
            dataController.mDoctorCardVM.setClick(obj -> onPicClick(obj));
            dataController.mDoctorCardDemoVM.setClick(obj -> onPicClick(obj));
        }
    }

    private void registerPermissionLaunchers() {
        // Each callback rechecks the full permission list for the current SDK level before
        // continuing.
        cameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onCameraPermissionResult(result));
        storagePermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onStoragePermissionResult(result));
    }

    private void onCameraPermissionResult(Map<String, Boolean> result) {
        for (String permission : getCameraPermissions()) {
            // A permission missing from the result map defaults to false and counts as denied; the
            // first denial shows the alert and stops before takePhoto.
            if (Boolean.FALSE.equals(result.getOrDefault(permission, false))) {
                HHAppUtils.Permission.alert(this, R.string.hh_permission_camera);
                return;
            }
        }
        takePhoto();
    }

    private void onStoragePermissionResult(Map<String, Boolean> result) {
        for (String permission : getStoragePermissions()) {
            // A missing or denied entry shows the storage alert, and the picker is not opened.
            if (Boolean.FALSE.equals(result.getOrDefault(permission, false))) {
                HHAppUtils.Permission.alert(this, R.string.hh_permission_read_storage);
                return;
            }
        }
        openPicker();
    }
}
