/*
 * Shows the expert home screen: a pull-to-refresh list of recommended experts, topped by a header
 * of category shortcuts and an optional ad banner. A refresh asks RecommendDC for data, and its
 * callback either builds the adapter with the header once or swaps in the new section list, then
 * redraws the banner from the controller's loaded model. Header buttons, list items, the search
 * button and banner taps all hand off to HHExpertRoute or HHBrowser to open other screens. The
 * banner appears only when the loaded model has one and the stored hide setting is off, and this
 * is re-checked on every resume.
 */
package pacs.app.galmenix.com.expert;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.databinding.HhRecommendHomeBinding;
import pacs.app.galmenix.com.expert.list.adapter.HHExpertAdapter;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.model.HHExpertListModel;
import pacs.app.galmenix.com.expert.recommend.RecommendDC;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerFragment;
import pacs.app.galmenix.com.utils.HHBannerUtils;

public class HHExpertFragment extends HHRecyclerFragment<HHExpertAdapter> {

    /**
     * Inflated in createViewBinding; initView takes the list, refresh layout, toolbar and status
     * views from it.
     */
    private HhRecommendHomeBinding binding12;
    /**
     * Created lazily in initData and reused across refreshes; its mData holds the last loaded
     * HHExpertListModel, which the banner code reads.
     */
    private RecommendDC recommendController;

    /**
     * Both stay null until the first adapter gets its header, so refreshBanner does nothing before
     * the first successful load.
     */
    private View bannerContainer;
    private Banner banner;
    /**
     * Set true by any close-menu choice, but overwritten from AdBannerConfig on each
     * refreshBanner, so only the stored setting outlasts a later refresh.
     */
    private boolean adClosed = false;

    public HHExpertFragment() {
    }

    @Override
    protected void initView(View view) {
        // When binding12 is null, the view fields inherited from HHRecyclerFragment are used as
        // they already stand.
        if (binding12 != null) {
            recyclerView = binding12.recycler;
            swipeRefreshLayout = binding12.swipeLayout;
            toolbar = binding12.toolbar;
            progressLayout = binding12.status;

            binding12.search.setOnClickListener(this::onSearchClick);

        }
        toolbar.setVisibility(isToolbarVisible() ? View.VISIBLE : View.GONE);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.hh_blue);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (shouldShowDivider()) {
            recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(view.getContext()));
        }
        showTip(getString(R.string.hh_expert_home_title));
    }

    @Override
    protected boolean isToolbarVisible() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored hide setting on return, so a permanent close made elsewhere takes
        // effect here.
        refreshBanner();
    }

    protected void openSearch() {
        HHExpertRoute.search(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hh_recommend_home;
    }


    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding12 = HhRecommendHomeBinding.inflate(inflater, container, false);
        return binding12;
    }

    @Override
    protected void initData() {
        // Keeps one controller, and with it the loaded data, when initData runs again.
        if (recommendController == null) {
            recommendController = new RecommendDC(getContext());
        }
        // A null adapter means no load has succeeded yet, so loading starts only then; later calls
        // keep the list already shown.
        boolean isFirst = adapter == null;
        if (isFirst) {
            startLoading();
        }
    }

    @Override
    public void onRefresh() {
        // Results arrive in onRecommendLoaded, which stops the refresh spinner on both success and
        // failure.
        recommendController.recommend(this::onRecommendLoaded);
    }

    @Override
    protected void onItemClick(int position) {
        // Positions whose item or expert info is null open nothing.
        if (adapter != null && ((HHExpertAdapter) adapter).getItem(position) != null) {
            HHExpertInfo info = ((HHExpertAdapter) adapter).getItem(position).getExpertInfo();
            if (info != null) {
                HHExpertRoute.expertDetail(getActivity(), info);
            }
        }
    }

    private void onRecommendLoaded(boolean success, String message) {
        swipeRefreshLayout.setRefreshing(false);
        if (success) {
            updateAdapter();
        } else {
            showError(message);
        }
    }


    private void updateAdapter() {
        // The first success builds the adapter with its header; each later success only replaces
        // the data, so the header and its banner views are created once.
        if (isAdapterNull()) {
            HHExpertAdapter adapter = new HHExpertAdapter(recommendController.getExpertSection());
            // Without a context no header is added, leaving bannerContainer and banner null and
            // the banner hidden.
            if (getContext() != null) {
                adapter.addHeaderView(createHeaderView());
            }
            adapter.hiddenType(true);
            setAdapter(adapter);
        } else {
            ((HHExpertAdapter) this.adapter).setNewInstance(recommendController.getExpertSection());
        }

        // Runs after the adapter is set, so on the first load the header's banner views already
        // exist.
        refreshBanner();
    }

    public static HHExpertFragment newInstance() {
        return new HHExpertFragment();
    }

    private View createHeaderView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated against the list's parent for layout params but not attached; the adapter
        // attaches it as a header.
        View headerView = inflater.inflate(R.layout.hh_home_header, (ViewGroup) recyclerView.getParent(), false);
        headerView.findViewById(R.id.find).setOnClickListener(this::onFindClick);
        headerView.findViewById(R.id.normal).setOnClickListener(this::onNormalClick);
        headerView.findViewById(R.id.video).setOnClickListener(this::onVideoClick);
        headerView.findViewById(R.id.operation).setOnClickListener(this::onOperationClick);
        headerView.findViewById(R.id.immune).setOnClickListener(this::onImmuneClick);
        headerView.findViewById(R.id.gene).setOnClickListener(this::onGeneClick);
        headerView.findViewById(R.id.close_ad).setOnClickListener(this::showCloseAdMenu);

        bannerContainer = headerView.findViewById(R.id.banner_container);
        banner = headerView.findViewById(R.id.banner);
        return headerView;
    }

    private void showCloseAdMenu(View v) {
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.setOnMenuItemClickListener(this::onCloseAdMenuItem);
        popup.inflate(R.menu.hh_menu_close_add);
        popup.show();
    }

    /**
     * Every item hides the container for now; only forever_close also stores the hide setting and
     * returns true, while other items return false.
     */
    private boolean onCloseAdMenuItem(MenuItem item) {
        adClosed = true;
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
        int id = item.getItemId();
        if (id == R.id.forever_close) {
            AdBannerConfig.Companion.hideAdBanner();
            return true;
        }
        return false;
    }

    private void onFindClick(View view) {
        // A null type opens the finder with no P_type extra, since openFindExpert skips empty
        // types.
        openFindExpert(null);
    }

    private void onNormalClick(View view) {
        openFindExpert("normal");
    }

    private void onVideoClick(View view) {
        openFindExpert("video");
    }

    private void onOperationClick(View view) {
        openFindExpert("feidao");
    }

    private void onImmuneClick(View view) {
        checkImmunoExpert();
    }

    private void onGeneClick(View view) {
        openFindExpert("gene_test");
    }

    private void onSearchClick(View view) {
        openSearch();
    }

    private void checkImmunoExpert() {
        if (getContext() == null) {
            return;
        }
        // Checks the fixed immunology expert built by HHExpertRoute, with an empty second argument
        // and the "immuno" type; the result goes to forwardToCreate, which opens the creation
        // screen.
        new HHCheckExpertDataController(getContext()).checkExpert(
                HHExpertRoute.buildImmunoExpertInfo(getContext()), "", "immuno",
                this::forwardToCreate);
    }

    private void openFindExpert(String pType) {
        HHExpertRoute.openFindExpert(getActivity(), pType);
    }

    private void forwardToCreate(HHCheckExpertModel checkExpert, String expertId) {
        HHExpertRoute.forward2Create(getContext(), checkExpert, expertId);
    }

    private void onBannerClick(int position) {
        // The banner position indexes the last loaded model's banner list; a null link makes the
        // tap do nothing.
        String link = ((HHExpertListModel) recommendController.mData).bannerList.getForwardUrl(position);
        if (link != null) {
            HHBrowser.web(getContext(), link);
        }
    }

    private void refreshBanner() {
        if (bannerContainer == null || banner == null) {
            return;
        }
        // The stored setting replaces any session-only close made through the menu.
        adClosed = AdBannerConfig.Companion.isHideAdBanner();
        Object data = recommendController.mData;
        // Example: a loaded model with a banner and the stored hide off shows it; no load yet
        // (null mData) or hide on hides the container.
        if (data != null && ((HHExpertListModel) data).isHaveBanner() && !adClosed) {
            bannerContainer.setVisibility(View.VISIBLE);
            // Images are set only for a non-null list, but config, click listener and start run
            // either way.
            if (((HHExpertListModel) recommendController.mData).bannerList.getBigBanners() != null) {
                banner.setImages(((HHExpertListModel) recommendController.mData).bannerList.getBigBanners());
            }
            HHBannerUtils.Companion.config(banner);
            banner.setOnBannerListener(this::onBannerClick);
            banner.start();
        } else {
            if (bannerContainer != null) {
                bannerContainer.setVisibility(View.GONE);
            }
        }
    }

}
