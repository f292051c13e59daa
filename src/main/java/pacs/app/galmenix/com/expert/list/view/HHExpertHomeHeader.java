/*
 * Header view for an expert list screen. It inflates a layout with an ad banner, three department
 * buttons plus a "more" popup, a tag cloud with its own "more" popup, a search entry and a
 * banner-close menu, and reports choices to a single OnHeaderClickListener. setData copies the
 * department list and binds the buttons, setTags builds the tag cloud, and setupBannerView fills
 * the banner unless ads are hidden. Button taps and popup picks both end in selectDepart or
 * notifyTagSelected, which call the listener and then update the view. The popups are built lazily
 * and reused, and offset is only read when they are built, so setOffset must come before the first
 * popup opens.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import app.galmenix.com.hhsdk.model.HHSubDept;

import com.google.common.collect.Lists;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.databinding.HhExpertHomeHeaderBinding;
import pacs.app.galmenix.com.expert.AdBannerConfig;
import pacs.app.galmenix.com.expert.list.model.HHBannerList;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;
import pacs.app.galmenix.com.uikit.tagView.Tag;
import pacs.app.galmenix.com.uikit.tagView.TagView;
import pacs.app.galmenix.com.utils.HHBannerUtils;

public class HHExpertHomeHeader extends FrameLayout {
    /**
     * Holds the three buttons in slot order, so a button's index here equals the index in departs
     * that it shows; updateDepartColors depends on this.
     */
    private final ArrayList departButtons = Lists.newArrayList();
    private OnHeaderClickListener listener;
    /**
     * Index into departs of the highlighted department. It starts at 0, so the first slot counts
     * as selected and tapping it first reports nothing.
     */
    private int selectedDepart = 0;
    TagView tagView;
    Banner banner;
    RelativeLayout bannerLayout;
    private HHBannerList bannerList;
    GridLayout gridLayout;
    private ArrayList departs;
    private ArrayList tags;
    Button firstDepartButton;
    Button secondDepartButton;
    Button thirdDepartButton;
    View departMoreView;
    View menuAnchor;
    View tagMoreAnchor;
    /**
     * Handed to each popup only when the popup is first built.
     */
    private int offset = 0;
    View departAnchor;
    /**
     * Read from AdBannerConfig at init and set by the close menu; once true, setupBannerView keeps
     * the banner hidden.
     */
    private boolean adHidden = false;
    View tagSwitchView;
    private HHTagListPopView tagPopup;
    private HHDepartListPopView departPopup;

    public interface OnHeaderClickListener {
        void onDepart(HHDeptModel dept);

        void onTag(Tag tag);

        void onSearch();
    }

    public HHExpertHomeHeader(Context context) {
        super(context, null);
        initViews();
    }

    /**
     * The popup is built once, but the current list and selected index are bound again on every
     * call, so it reflects reorderings made by setSelectDepart.
     */
    private HHDepartListPopView getDepartPopup() {
        if (departPopup == null) {
            departPopup = new HHDepartListPopView(getContext());
            departPopup.setOffset(offset);
            departPopup.setOnDepartSelect(this::setSelectDepart);
        }
        departPopup.setDepartList(departs, selectedDepart);
        return departPopup;
    }

    /**
     * Like getDepartPopup: built once, with the current tags list bound again on each call.
     */
    private HHTagListPopView getTagPopup() {
        if (tagPopup == null) {
            tagPopup = new HHTagListPopView(getContext());
            tagPopup.setOffset(offset);
            tagPopup.setOnTagClickListener2(this::onPopupTagSelected);
        }
        tagPopup.bindData(tags);
        return tagPopup;
    }

    private void initViews() {
        // Read before any banner setup so that a stored "close forever" choice takes effect.
        adHidden = AdBannerConfig.Companion.isHideAdBanner();
        HhExpertHomeHeaderBinding binding = HhExpertHomeHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true);
        gridLayout = binding.gridLayout;
        tagView = binding.tags;
        bannerLayout = binding.bannerContainer;
        banner = binding.banner;
        menuAnchor = binding.closeAd;
        firstDepartButton = binding.first;
        secondDepartButton = binding.second;
        thirdDepartButton = binding.third;
        tagMoreAnchor = binding.line;
        tagSwitchView = binding.departLayout;
        departAnchor = binding.topDepart;
        departMoreView = binding.moreDepart;
        departMoreView.setOnClickListener(this::onDepartSelectClick);
        firstDepartButton.setOnClickListener(this::onFirstDepartClick);
        secondDepartButton.setOnClickListener(this::onSecondDepartClick);
        thirdDepartButton.setOnClickListener(this::onThirdDepartClick);
        menuAnchor.setOnClickListener(this::onMenuAnchorClick);
        binding.search.setOnClickListener(this::onSearchClick);
        // Insertion order sets each button's index, which must match its department slot.
        departButtons.add(firstDepartButton);
        departButtons.add(secondDepartButton);
        departButtons.add(thirdDepartButton);
        tagView.setOnTagClickListener(this::onTagClick);
    }

    /**
     * A tag picked in the popup is reported first, then moved to the front with blue text and the
     * tag cloud is rebuilt.
     */
    private void onPopupTagSelected(Tag tag, int i) {
        notifyTagSelected(tag);
        moveTagToFront(tag);
    }

    private void onDepartSelectClick(View v) {
        openDepartSelect();
    }

    private void onFirstDepartClick(View v) {
        selectFirstDepart();
    }

    /**
     * Moves the picked department to the front, e.g. [A,B,C,D] with D picked becomes [D,A,B,C].
     * The listener gets D and the first button is highlighted. Only then do refreshDepartButtons
     * relabel the buttons. If the model is not in the list, remove changes nothing and the list
     * grows by one.
     */
    private void setSelectDepart(HHDeptModel model) {
        departs.remove(model);
        departs.add(0, model);
        // force selectDepart(0) to treat the first slot as a change
        selectedDepart = 1;
        selectDepart(0);
        refreshDepartButtons();
    }

    private void onSecondDepartClick(View v) {
        selectSecondDepart();
    }

    private void onThirdDepartClick(View v) {
        selectThirdDepart();
    }

    private void onMenuAnchorClick(View v) {
        showCloseMenu();
    }

    private void onSearchClick(View v) {
        fireSearch();
    }

    /**
     * The "more" tag opens the full tag popup instead of being reported as a selection.
     */
    private void onTagClick(Tag tag, int i) {
        if (tag.isMore()) {
            showTagPopup();
        } else {
            notifyTagSelected(tag);
        }
    }

    /**
     * Every menu item hides the banner for this view. Only forever_close also stores the choice
     * through AdBannerConfig and returns true to mark the click handled.
     */
    private boolean onCloseMenuItem(MenuItem menuItem) {
        if (bannerLayout != null) {
            bannerLayout.setVisibility(View.GONE);
        }
        adHidden = true;
        if (menuItem.getItemId() == R.id.forever_close) {
            AdBannerConfig.Companion.hideAdBanner();
            return true;
        }
        return false;
    }

    /**
     * The banner position is mapped to a forward URL; a missing list or URL makes the tap do
     * nothing.
     */
    private void onBannerClick(int i) {
        if (bannerList != null) {
            String url = bannerList.getForwardUrl(i);
            if (url != null) {
                HHBrowser.web(getContext(), url);
            }
        }
    }

    protected void showCloseMenu() {
        PopupMenu popupMenu = new PopupMenu(getContext(), menuAnchor);
        popupMenu.setOnMenuItemClickListener(this::onCloseMenuItem);
        popupMenu.inflate(R.menu.hh_menu_close_add);
        popupMenu.show();
    }

    protected void selectFirstDepart() {
        selectDepart(0);
    }

    protected void openDepartSelect() {
        showDepartSelect(false);
    }

    protected void fireSearch() {
        if (listener != null) {
            listener.onSearch();
        }
    }

    protected void selectSecondDepart() {
        selectDepart(1);
    }

    protected void selectThirdDepart() {
        selectDepart(2);
    }

    /**
     * Tapping the current slot is ignored. The listener gets the department before selectedDepart
     * changes. departs must already be set and i must be below its size; buttons past the size are
     * hidden, so their taps can't arrive.
     */
    private void selectDepart(int i) {
        if (i == selectedDepart) {
            return;
        }
        if (listener != null) {
            listener.onDepart((HHDeptModel) departs.get(i));
        }
        selectedDepart = i;
        updateDepartColors();
    }

    /**
     * Hides both the tag cloud and the department switch row.
     */
    public void hiddenSwitch() {
        tagView.setVisibility(View.GONE);
        tagSwitchView.setVisibility(View.GONE);
    }

    /**
     * An empty list hides all three buttons and leaves the "more" view and selectedDepart as they
     * were. A non-empty list rebinds labels and colours, and selectedDepart keeps its earlier
     * index.
     */
    public void setData(ArrayList<HHDeptModel> models) {
        setDeparts(models);
        if (models.isEmpty()) {
            firstDepartButton.setVisibility(GONE);
            secondDepartButton.setVisibility(GONE);
            thirdDepartButton.setVisibility(GONE);
        } else {
            refreshDepartButtons();
            updateDepartColors();
        }
    }

    public void setListener(OnHeaderClickListener onHeaderClickListener) {
        listener = onHeaderClickListener;
    }

    public void setOffset(int i) {
        offset = i;
    }

    /**
     * Each sub-department becomes a tag with a grey background, radius 3, its id and dark text.
     * The tag cloud is limited to three lines and shows a "more" entry. This list becomes tags,
     * which the popup and moveTagToFront later reorder.
     */
    public void setTags(ArrayList<HHSubDept> suggests) {
        int defColor = ContextCompat.getColor(getContext(), R.color.hh_bg_f6);
        int textColor = ContextCompat.getColor(getContext(), R.color.hh_black_646464);
        tagView.maxLines = 3;
        tagView.showMore = true;
        ArrayList<Tag> list = Lists.newArrayList();
        for (HHSubDept suggest : suggests) {
            Tag tag = new Tag(suggest.name);
            tag.backgroundColor = defColor;
            tag.radius = 3.0f;
            tag.id = suggest.id;
            tag.textColor = textColor;
            list.add(tag);
        }
        if (!list.isEmpty()) {
            // The first tag gets blue text to mark it as the default choice.
            Tag first = list.get(0);
            first.textColor = ContextCompat.getColor(getContext(), R.color.hh_blue);
        }
        tags = list;
        tagView.addTags(list);
    }

    /**
     * The banner is hidden for a null list, a list without banners, or hidden ads. Otherwise the
     * list is kept so onBannerClick can look up URLs, and the images are set when present before
     * the banner is configured and started.
     */
    public void setupBannerView(HHBannerList list) {
        if (list == null || !list.isHaveBanner() || adHidden) {
            bannerLayout.setVisibility(GONE);
            return;
        }
        bannerLayout.setVisibility(View.VISIBLE);
        bannerList = list;
        List<String> bannerImgs = list.getBigBanners();
        if (bannerImgs != null) {
            banner.setImages(bannerImgs);
        }
        HHBannerUtils.Companion.config(banner);
        banner.setOnBannerListener(this::onBannerClick);
        banner.start();
    }

    /**
     * Only this tag's colour is changed. addTags then redraws the cloud from the reordered list.
     */
    private void moveTagToFront(Tag tag) {
        tag.textColor = ContextCompat.getColor(getContext(), R.color.hh_blue);
        tags.remove(tag);
        tags.add(0, tag);
        tagView.addTags(tags);
    }

    private void showTagPopup() {
        getTagPopup().show(tagMoreAnchor);
    }

    /**
     * The listener is told first, then the tag view marks the tag as selected.
     */
    private void notifyTagSelected(Tag tag) {
        if (listener != null) {
            listener.onTag(tag);
        }
        tagView.select(tag);
    }

    /**
     * Copies the entries into a new list, so later reordering does not touch the caller's list;
     * null gives an empty list.
     */
    private void setDeparts(ArrayList list) {
        departs = Lists.newArrayList();
        if (list != null) {
            departs.addAll(list);
        }
    }

    /**
     * "more" shows only above three departments. A button shows once it is bound, so buttons
     * past the list size stay hidden.
     */
    private void refreshDepartButtons() {
        // More than three departments need the "more" popup. With three or fewer, every department
        // already has a button.
        departMoreView.setVisibility(departs.size() > 3 ? VISIBLE : GONE);
        if (departs.isEmpty()) {
            return;
        }
        firstDepartButton.setText(((HHDeptModel) departs.get(0)).name);
        firstDepartButton.setVisibility(VISIBLE);
        if (departs.size() > 1) {
            secondDepartButton.setText(((HHDeptModel) departs.get(1)).name);
            secondDepartButton.setVisibility(VISIBLE);
        } else {
            secondDepartButton.setVisibility(GONE);
        }
        if (departs.size() > 2) {
            thirdDepartButton.setText(((HHDeptModel) departs.get(2)).name);
            thirdDepartButton.setVisibility(VISIBLE);
        } else {
            thirdDepartButton.setVisibility(GONE);
        }
    }

    /**
     * Each button whose index equals selectedDepart gets blue text, and all others get black.
     */
    private void updateDepartColors() {
        for (Object obj : departButtons) {
            Button btn = (Button) obj;
            if (selectedDepart == departButtons.indexOf(btn)) {
                btn.setTextColor(ContextCompat.getColor(getContext(), R.color.hh_blue));
            } else {
                btn.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            }
        }
    }

    private void showDepartPopup() {
        getDepartPopup().show(departAnchor);
    }

    /**
     * Does nothing until departs has been set through setData. With delayed true the popup is posted 100
     * ms later instead of being shown at once.
     */
    public void showDepartSelect(boolean delayed) {
        if (departAnchor == null || departs == null) {
            return;
        }
        if (delayed) {
            // The popup is fetched when the post runs, so it binds departs as they are at that
            // moment.
            postDelayed(this::showDepartPopup, 100);
        } else {
            getDepartPopup().show(departAnchor);
        }
    }

    /**
     * Constructor used when the view is inflated from XML; it builds the same views as the code
     * constructor.
     */
    public HHExpertHomeHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }
}
