/*
 * Shows one DICOM examination. The request parameters arrive in the intent, HHDetailDataController
 * loads the detail, and the callback fills the series list and opens the default series either as
 * a DSA video or in the image panes. HHDicomWindowManager drives the two HHDicomWindowView panes
 * and the localizer view; toolbar, bottom-menu and options-menu actions mostly forward to it and
 * then adjust which chrome is visible. The DSA player is created lazily and follows pause, resume
 * and destroy. EventBus events re-enable the ROI button and reset the play button.
 */
package pacs.app.galmenix.com.dicom;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhdicomDetailBinding;
import pacs.app.galmenix.com.dicom.adapter.HHDicomStudyAdapter;
import pacs.app.galmenix.com.dicom.datacontroller.HHDetailDataController;
import pacs.app.galmenix.com.dicom.dsa.HHDsaControl;
import pacs.app.galmenix.com.dicom.localizer.HHDicomlocalizersView;
import pacs.app.galmenix.com.dicom.multiwindow.HHDicomWindowManager;
import pacs.app.galmenix.com.dicom.request.HHDicomRequestParam;
import pacs.app.galmenix.com.dicom.service.download.HHDicomFileDownloader;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;
import pacs.app.galmenix.com.dicom.widget.window.HHDicomWindowView;
import pacs.app.galmenix.com.dicom.widget.window.HHDicomWindowViewListener;
import pacs.app.galmenix.com.media.player.IjkVideoView;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.widget.nickSpinner.NiceSpinner;

/**
 * Dicom详情页面。
 * 用于展示全部序列列表，以及Dicom影像和定位线
 */
public class HHDicomDetailAct extends HHActivity {

    static {
        // Loads the native image-processing library once, when the class is first initialised,
        // before any instance exists.
        System.loadLibrary("NativeImageProcessor");
    }

    RecyclerView recyclerView;
    ImageButton toggleButton;

    HHDicomWindowView leftWindow;
    HHDicomWindowView rightWindow;
    HHDicomlocalizersView localizersView;

    NiceSpinner bodyTypeSpinner;
    TextView syncTitleView;
    TextView spaceText;
    View bottomMenu;
    Button playButton;
    Button roiButton;
    View loadingView;
    IjkVideoView videoView;

    Toolbar toolbar;

    //region 数据
    @Override
    protected void initData2() {
        // The request parameters arrive as a Serializable extra under "model_path". The controller
        // built from them keeps the study, series and localizer data for this screen.
        HHDicomRequestParam param = (HHDicomRequestParam) getIntent().getSerializableExtra("model_path");
        dataController = new HHDetailDataController(this, param);
        showProgress();
        // The progress indicator stays up until onDetailLoaded runs, which dismisses it on both
        // success and failure.
        dataController.requestDetail(this::onDetailLoaded);
    }

    private HHDetailDataController dataController;

    private void onDetailLoaded(boolean succ, String err) {
        dismissProgress();
        if (succ) {
            // Data is bound and the views are set up only on success; on failure only the error
            // text is shown.
            dataController.bindData();
            setupDicomViews();
        } else {
            showToast(err);
        }
    }
    //endregion

    private ActivityHhdicomDetailBinding binding;

    @Override
    protected ViewBinding createViewBinding() {
        // The binding is inflated once and reused, so repeated calls return the same view tree
        // that initView reads its fields from.
        if (binding == null) {
            binding = ActivityHhdicomDetailBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initView() {
        toolbar = binding.toolbar;
        recyclerView = binding.studyList;
        toggleButton = binding.expandButton;
        leftWindow = binding.windowTop;
        rightWindow = binding.windowBottom;
        localizersView = binding.localizerView;
        bodyTypeSpinner = binding.toolbarBinding.bodySpinner;
        syncTitleView = binding.toolbarBinding.syncView;
        spaceText = binding.toolbarBinding.spaceView;
        bottomMenu = binding.bottomMenuBinding.layout;
        playButton = binding.bottomMenuBinding.autoPlayButton;
        roiButton = binding.bottomMenuBinding.roiButton;
        loadingView = binding.windowLayout;
        videoView = binding.playerView;

        //顶部工具栏
        setupToolbar(toolbar);

        //底部工具栏
        binding.bottomMenuBinding.editWcButton.setOnClickListener(this::onEditWcClick);
        binding.toolbarBinding.syncView.setOnClickListener(this::onLockClick);
        binding.toolbarBinding.spaceView.setOnClickListener(this::onSpaceClick);
        binding.bottomMenuBinding.roiButton.setOnClickListener(this::onRoiClick);
        binding.bottomMenuBinding.autoPlayButton.setOnClickListener(this::onAutoPlayClick);
        binding.bottomMenuBinding.dicomMenuClearButton.setOnClickListener(this::onClearDrawClick);
        binding.bottomMenuBinding.dicomMenuTagButton.setOnClickListener(this::onTagClick);

        //展开序列列表按钮
        binding.expandButton.setOnClickListener(this::onRecyclerToggleClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        setTitle("");
        //体位选择
        bodyTypeSpinner.attachDataSource(Arrays.asList(getResources().getStringArray(R.array.dicom_body_type)));
        // Spinner positions are passed straight to getWindowLevelPreset as the type, so the order
        // of the dicom_body_type array decides the preset. For example, position 3 applies width
        // 2000 and level 800.
        bodyTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onBodyTypeSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Both panes are registered as listeners so the manager can forward actions to either one.
        // The localizer view is attached as its observer for localizer-line updates.
        final ArrayList<HHDicomWindowViewListener> listeners = new ArrayList<>();
        listeners.add(leftWindow);
        listeners.add(rightWindow);
        windowManager = new HHDicomWindowManager(listeners);
        windowManager.localizerObserver = localizersView;
        // Selected means the series list is visible, the same rule that toggleRecyclerVisibility
        // keeps.
        toggleButton.setSelected(true);
    }

    /**
     * 展开/隐藏序列列表
     */
    private void onRecyclerToggleClick(View v) {
        toggleRecyclerVisibility();
    }

    private void toggleRecyclerVisibility() {
        // A GONE list becomes VISIBLE and the button becomes selected. Any other state, including
        // INVISIBLE, collapses the list to GONE.
        boolean isCollapsed = recyclerView.getVisibility() == View.GONE;
        recyclerView.setVisibility(isCollapsed ? View.VISIBLE : View.GONE);
        toggleButton.setSelected(isCollapsed);
    }


    /**
     * 同步定位线
     */
    private void syncLocalizerLine() {
        if (!dataController.haveLocalizerData()) {
            showToast("没有定位线数据");
        }
        // The loaded localizer data is handed to the view first; the manager syncs only when the
        // view then reports that a line can be synced.
        localizersView.localizerModels = dataController.mLocalizerDatas;
        if (localizersView.canSyncLine()) {
            windowManager.autoSyncLocalizer();
        }
    }

    /////////Actionbar&&底部工具栏相关 Start
    private void updateChromeVisibility(boolean visible) {
        // A true flag shows the sync and spacing labels and hides the bottom menu and action bar.
        // False does the reverse.
        syncTitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The spacing label stays hidden whenever the manager has no spacing information, whatever
        // the flag.
        if (windowManager.haveSpaceInfo()) {
            spaceText.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            spaceText.setVisibility(View.GONE);
        }
        bottomMenu.setVisibility(visible ? View.GONE : View.VISIBLE);

        ActionBar ab = getSupportActionBar();
        if (visible) {
            if (ab != null) ab.hide();
        } else {
            if (ab != null) ab.show();
        }
    }

    private void showLocalizer() {
        // An empty localizer name means the current series has no localizer, so only a toast is
        // shown.
        String localizer = windowManager.getLocalizerName();
        if (!TextUtils.isEmpty(localizer)) {
            localizersView.setVisibility(View.VISIBLE);
            // 只要有定位线就展示左侧图片
            localizersView.setLocalizerImageUrl(windowManager.getLocalizerUrl());
            boolean visible = windowManager.localizersClick();
            updateChromeVisibility(visible);
            // This overrides the sync label that updateChromeVisibility may have just shown, so it
            // stays hidden in localizer mode.
            syncTitleView.setVisibility(View.GONE);
            loadLocalizers(localizer);
        } else {
            showToast("此序列无定位线");
        }
    }

    private void loadLocalizers(String serId) {
        // The progress shown here is dismissed in onLocalizersLoaded on either outcome.
        showProgressWithLabel(null);
        dataController.requestLocalizers(serId, this, this::onLocalizersLoaded);
    }

    private void onEditWcClick(View v) {
        editWindowCenter();
    }

    private void onLockClick(View v) {
        updateLockTitle();
    }

    private void onSpaceClick(View v) {
        toggleSpaceBackground();
    }

    private void toggleSpaceBackground() {
        int color = windowManager.space() ? R.color.hh_blue : android.R.color.transparent;
        spaceText.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    private void updateLockTitle() {
        boolean locked = windowManager.lock();
        syncTitleView.setText(locked ? R.string.dicom_multi_sync_title : R.string.dicom_multi_unsync_title);
    }

    private void onRoiClick(View v) {
        // The button stays disabled until a dicomDrawSuccess event reaches handleEvent, which
        // blocks repeated ROI clicks until then.
        roiButton.setEnabled(false);
        windowManager.clickRoi();
    }

    private void onAutoPlayClick(View v) {
        // A true result switches the button to the stop label with a pause icon. False, or a later
        // dicomAutoStopPlay event, restores the play label and icon.
        boolean visible = windowManager.autoPlayClick();
        if (visible) {
            playButton.setText(R.string.dicom_menu_stop_play);
            playButton.setCompoundDrawables(null, loadDrawableWithBounds(R.drawable.hh_dicom_menu_icon_pause), null, null);
        } else {
            showPlayIcon();
        }
    }

    private void onClearDrawClick(View v) {
        windowManager.clearDraw();
    }

    private void onTagClick(View v) {
        openDicomTag();
    }


    private Drawable loadDrawableWithBounds(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableId);
        if (drawable != null) {
            // setCompoundDrawables does not size drawables itself, so the bounds are set to the
            // drawable's minimum size first. A missing drawable passes null, which leaves that
            // slot empty.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return drawable;
    }

    private void showPlayIcon() {
        playButton.setText(R.string.dicom_menu_auto_play);
        playButton.setCompoundDrawables(null, loadDrawableWithBounds(R.drawable.hh_dicom_menu_icon_play), null, null);
    }

    private void onLocalizersLoaded(boolean succ, String err) {
        dismissProgress();
        if (succ) {
            syncLocalizerLine();
        } else {
            showToast(err);
        }
    }

    private void setupDicomViews() {
        // 绑定序列列表
        recyclerView.setAdapter(new HHDicomStudyAdapter(dataController.getStudyViewModel(), this::onStudyItemClick));
        // 默认展示第一序列
        HHDicomWindowViewModel model = dataController.getDicomWindowViewModel(getApplicationContext());
        // Models with autoDownloadEnabled play every DSA URL of the default series id in the video
        // player. Other models go straight into the left pane, without the chrome switching that
        // onStudyItemClick does.
        if (model.autoDownloadEnabled) {
            showDsaView();
            getDsaControl().play(dataController.getAllDsaUrl(dataController.getDefaultLoadSid()));
        } else {
            leftWindow.setViewModel(model);
        }
    }

    private void onStudyItemClick(int study, int sid) {
        HHDicomWindowViewModel model = dataController.getDicomWindowVMByIndex(study, sid, getApplicationContext());
        if (model.autoDownloadEnabled) {
            showDsaView();
            // The previous clip is released before the new series' URL list is played. Image
            // series go through the manager rather than straight to the left pane.
            getDsaControl().release();
            getDsaControl().play(dataController.getAllDsaUrl(study, sid));
        } else {
            showMultiWindowView();
            windowManager.setDicomWindowModel(model);
        }
    }

    private HHDicomWindowManager windowManager;

    private void showDsaView() {
        // The player gets the video view before it is made visible. Setting showDsa makes
        // onOptionsItemSelected ignore the multi-window and localizer actions while the video
        // shows.
        getDsaControl().setVideoView(videoView);
        getDsaControl().setVisible(true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.show();
        loadingView.setVisibility(View.GONE);
        bottomMenu.setVisibility(View.GONE);
        bodyTypeSpinner.setVisibility(View.GONE);
        dataController.showDsa = true;
    }

    private void showMultiWindowView() {
        loadingView.setVisibility(View.VISIBLE);
        // The bottom menu shows only when the manager is not in multi-window mode, matching what
        // updateChromeVisibility does there.
        bottomMenu.setVisibility(windowManager.isShowMultiWindow() ? View.GONE : View.VISIBLE);
        bodyTypeSpinner.setVisibility(View.VISIBLE);
        dataController.showDsa = false;
        // The player is hidden only if it was ever created, so switching to images does not build
        // one.
        if (dsaControl != null) {
            getDsaControl().setVisible(false);
        }
    }

    /**
     * 打开Dicom形态标注页面
     */
    private void openDicomTag() {
        // The current left-pane image travels through a static field rather than the intent, and
        // HHDicomTagActivity reads it when its view is set up.
        HHDicomRoute.dicomTag(this, leftWindow.getDicomImage());
    }

    /**
     * 切换体位
     *
     * @param position 选中的体位下标
     */
    private void onBodyTypeSelected(int position) {
        applyDicomConfig(position);
    }

    /**
     * 窗宽窗位调整
     */
    private void editWindowCenter() {
        windowManager.editWC(this);
    }

    private HHDsaControl dsaControl;

    private HHDsaControl getDsaControl() {
        // The player is created on first use. onPause, onResume and onDestroy all call
        // getDsaControl, so a player object exists after them even if no DSA series was opened.
        if (dsaControl == null) {
            dsaControl = new HHDsaControl(this);
        }
        return dsaControl;
    }


    /**
     * Dicom事件通知
     *
     * @param event 通知主体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(HHDicomEvent event) {
        // The subscribe annotation runs this on the main thread, so views can be touched directly.
        // Other event types are ignored.
        switch (event.type) {
            case dicomDrawSuccess:
                roiButton.setEnabled(true);
                break;
            case dicomAutoStopPlay:
                //结束播放后界面处理
                if (playButton != null) showPlayIcon();
                break;
        }
    }

    private void applyDicomConfig(int type) {
        // Type 0, or any position without a case, yields width and level 0, which
        // HHDicomWL.isDefault treats as the automatic setting.
        HHDicomWL config = HHDicomConstants.getWindowLevelPreset(type);
        windowManager.updateDicomConfig(config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with unregister in onDestroy; handleEvent receives events
        // only while the activity is registered.
        EventBus.getDefault().register(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 设置屏幕永亮
        onReady();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hh_dicom_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Teardown stops events first, then the shared downloader, the window manager and the DSA
        // player, before the superclass call.
        EventBus.getDefault().unregister(this);
        HHDicomFileDownloader.getInstance(getApplicationContext()).destory();
        windowManager.destroy();
        getDsaControl().release();
        super.onDestroy();
    }

    private boolean handleBack() {
        // In multi-window mode, back leaves that mode, hides the localizer view and returns false.
        // Otherwise the activity finishes.
        if (windowManager.isShowMultiWindow()) {
            updateChromeVisibility(windowManager.multiWindowClick());
            localizersView.setVisibility(View.GONE);
            return false;
        } else {
            finish();
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return handleBack();
        }
        // Keys other than back return false without calling super, so they get no default Activity
        // handling.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_dicom_multiwindow) {
            // While a DSA video is shown, both menu actions are consumed without effect.
            if (dataController.showDsa) {
                return true;
            }
            updateChromeVisibility(windowManager.multiWindowClick());
            return true;
        } else if (item.getItemId() == R.id.action_dicom_position) {
            if (dataController.showDsa) {
                return true;
            }
            showLocalizer();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // The player is paused before the superclass call, and onResume mirrors this with resume.
        getDsaControl().pause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        getDsaControl().resume();
        super.onResume();
    }
}
