/*
 * Turns an HHDoctorInfo into display data for an expert row. applyInfo copies fields and derives
 * others: id fallbacks, subtitle, the MDT flag and today-reply tip. getPriceViewModel then
 * computes the shown price and an optional crossed-out old price. The price choice depends on
 * priceType from the constructor or, when that is empty, on a TypeViewModel built from the
 * comma-split providetype. Both view models are cached on first call, so later field changes are
 * not reflected in them. initTags builds disease tags once, using a Context for colors and sizes.
 */
package pacs.app.galmenix.com.expert.list.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;
import pacs.app.galmenix.com.expert.list.view.HHPriceViewModel;
import pacs.app.galmenix.com.uikit.tagView.Tag;

public class HHExpertInfo {
    public String name;
    public String doctorId;
    public String brief = "";
    public String department;
    public String jobTitle;
    public String hospital;
    public boolean available = true;
    public String photoUrl;
    public float price;
    public float feidaoPrice;
    public float videoPrice;
    public float discountPrice;
    public float feidaoDiscountPrice;
    public float videoDiscountPrice;
    public String agentName;
    public int activityNumber = 0;
    public String todayReply = "";
    public boolean hasTodayReply = false;
    public boolean showTodayTip;
    public String todayTip;
    public String priceHint;
    public String priceDesc;
    public String managerTip;
    private String[] providerTypes;
    private String priceType = null;

    /**
     * An empty type defers to currentTypePrice, and unknown strings fall through to the "normal"
     * price. Each branch shows the discount when it is positive, e.g. video 200 with discount 150
     * gives "150".
     */
    private String priceOfType(String priceType) {
        if (TextUtils.isEmpty(priceType))
            return currentTypePrice();
        switch (priceType) {
            case "normal":
            default:
                return getShowPrice();
            case "video":
                return pickPrice(videoPrice, videoDiscountPrice);
            case "feidao":
                return pickPrice(feidaoPrice, feidaoDiscountPrice);
        }
    }

    /**
     * Base price with no discount, truncated to int (99.9 gives "99"); an empty or unknown type
     * uses the normal price.
     */
    private String priceByType(String priceType) {
        if (TextUtils.isEmpty(priceType)) {
            return String.valueOf((int) (price));
        }
        switch (priceType) {
            case "normal":
            default:
                return String.valueOf((int) (price));
            case "video":
                return String.valueOf((int) (videoPrice));
            case "feidao":
                return String.valueOf((int) (feidaoPrice));
        }
    }

    // 返回当前的类型的显示价格
    private String currentTypePrice() {
        HHExpertTypeView.TypeViewModel typeViewModel = getTypeViewmodel();
        // With several types, shows the lowest enabled price, each type using its discount if
        // positive. For example, price 100 with discount 80 and video enabled at 60 with no
        // discount gives "60".
        if (typeViewModel.multiType) {
            float normalMin = haveDiscount() ? discountPrice : price;
            if (typeViewModel.video.get()) {
                normalMin = Math.min(normalMin, haveVideoDiscount() ? videoDiscountPrice : videoPrice);
            }
            // Feidao counts only when its base price is positive; with a discount, the lower of
            // base and discount is used.
            if (typeViewModel.feidao.get() && feidaoPrice > 0) {
                normalMin = Math.min(normalMin,
                        haveFeidaoDiscount() ? Math.min(feidaoPrice, feidaoDiscountPrice) : feidaoPrice);
            }
            return String.valueOf((int) normalMin);
        } else {
            return priceOfType(typeViewModel.getTypeStr());
        }
    }


    public HHExpertInfo() {

    }

    public HHExpertInfo(HHDoctorInfo info, String type) {
        priceType = type;
        applyInfo(info);
    }

    public HHExpertInfo(HHDoctorInfo info) {
        applyInfo(info);
    }

    private void applyInfo(HHDoctorInfo info) {
        name = info.name;
        department = info.department;
        jobTitle = info.title;
        // Available only when expertstatus is 0.
        available = info.expertstatus == 0 ? true : false;
        price = info.price;
        // Falls back from doctorid to MDTId, and then (below) to info.id.
        doctorId = TextUtils.isEmpty(info.doctorid) ? info.MDTId : info.doctorid;
        brief = TextUtils.isEmpty(info.brief) ? info.speciality : info.brief;
        hospital = TextUtils.isEmpty(info.hospital) ? "多学科会诊团队" : info.hospital;
        discountPrice = info.discountprice;
        photoUrl = info.expertListPhoto();
        // The assignment inside the expression also sets agentName; both stay unset without a
        // manager.
        if(info.agentManager!=null) managerTip = "专家助理：" + (agentName = info.agentManager.name);
        if(TextUtils.isEmpty(doctorId)) doctorId = info.id;
        if(TextUtils.isEmpty(photoUrl)) photoUrl = info.logo;
        if(!TextUtils.isEmpty(info.providetype))
            providerTypes = info.providetype.split(",");
        specialIcon = info.specialIcon;
        statusDesc = info.expertStatusDesc;
        activityNumber = info.activityNumber;
        replyAverage = info.replyaverage;
        // Must come after the doctorId fallbacks, since the MDT prefix is tested on the final id;
        // MDT experts get an empty subtitle.
        isMdt = !TextUtils.isEmpty(doctorId) && doctorId.startsWith("MDT");
        if (isMdt) {
            subtitle = "";
        } else {
            // Gives "department | jobTitle", or just the department when there is no title.
            subtitle = TextUtils.isEmpty(jobTitle) ? department : department + " | " + jobTitle;
        }
        videoDiscountPrice = info.videodiscountprice;
        feidaoDiscountPrice = info.feidaodiscountprice;
        videoPrice = info.videoprice;
        feidaoPrice = info.feidaoprice;
        // A today reply replaces the average reply text set above, so this must run after
        // replyAverage is assigned.
        if (!TextUtils.isEmpty(info.todayreply)) {
            todayReply = info.todayreply;
            hasTodayReply = true;
            replyAverage = null;
        }
        showTodayTip = hasTodayReply;
        todayTip = todayReply;
        diseaseList = info.diseaseList;
        hidePrice = info.hidePrice;
        priceAlias = info.priceAlias;
        // The alias is shown as the description only when the price is hidden.
        priceDesc = hidePrice ? priceAlias : null;
        buttonList = info.buttonList;
    }

    /**
     * A discount counts only when positive; zero or negative means none.
     */
    public boolean haveFeidaoDiscount() {
        return feidaoDiscountPrice > 0;
    }

    public boolean haveVideoDiscount() {
        return videoDiscountPrice > 0;
    }

    public boolean haveDiscount() {
        return discountPrice > 0;
    }

    public String getShowPrice() {
        return pickPrice(price, discountPrice);
    }

    /**
     * A positive discount wins; the result truncates toward zero, so 59.9 gives "59".
     */
    private String pickPrice(float original, float discounted) {
        return String.valueOf((int) (discounted > 0 ? discounted : original));
    }

    private boolean isPriceTypeEmpty() {
        return TextUtils.isEmpty(priceType);
    }

    private boolean isTypeEnabled() {
        return getTypeViewmodel().multiType;
    }

    /**
     * Unknown or empty types report no discount, unlike priceOfType, which treats unknown types as
     * normal.
     */
    private boolean hasDiscountForType(String type) {
        if (TextUtils.isEmpty(type)) return false;
        switch (type) {
            case "video":
                return haveVideoDiscount();
            case "feidao":
                return haveFeidaoDiscount();
            case "normal":
                return haveDiscount();
            default:
                return false;
        }
    }

    private HHPriceViewModel priceViewModel;

    /**
     * Built once and cached. A hidden price shows the alias with no old price. With no priceType
     * and multiple types, it shows the minimum price flagged showMinPrice, with no old price. With
     * a single type, the old price is that type's base price. With an explicit priceType, an old
     * price is set only when that type has a discount.
     */
    public HHPriceViewModel getPriceViewModel() {
        if (null == priceViewModel) {

            if (hidePrice) {
                priceViewModel = new HHPriceViewModel();
                priceViewModel.mShowPrice = priceAlias;
                priceViewModel.haveDiscountPrice = false;
                priceViewModel.hidePrice = hidePrice;
                priceViewModel.mOldPrice = null;
            } else {
                priceViewModel = new HHPriceViewModel();
                priceViewModel.mShowPrice = priceOfType(priceType);
                if (isPriceTypeEmpty()) {
                    if (isTypeEnabled()) {
                        priceViewModel.haveDiscountPrice = false;
                        priceViewModel.showMinPrice = true;
                    } else {
                        priceViewModel.haveDiscountPrice = hasDiscountForType(getTypeViewmodel().getTypeStr());
                        // The old price here is the base price of the single selected type.
                        priceViewModel.mOldPrice = priceByType(getTypeViewmodel().getTypeStr());
                    }
                } else {
                    priceViewModel.haveDiscountPrice = hasDiscountForType(priceType);
                    if (priceViewModel.haveDiscountPrice) {
                        priceViewModel.mOldPrice = priceByType(priceType);
                    }
                }
            }
        }
        return priceViewModel;
    }


    private HHExpertTypeView.TypeViewModel typeViewModel;

    /**
     * Created on first call from providerTypes as they are at that moment; with the no-argument
     * constructor, or an empty providetype, it receives null.
     */
    public HHExpertTypeView.TypeViewModel getTypeViewmodel() {
        if (null == typeViewModel) {
            typeViewModel = new HHExpertTypeView.TypeViewModel(providerTypes);
        }
        return typeViewModel;
    }


    public String subtitle;
    public String specialIcon;
    public String statusDesc;
    public String replyAverage;


    public ArrayList buttonList;
    // 标签相关：
    private ArrayList diseaseList;
    private ArrayList<Tag> tags;

    /**
     * Creates an empty list if initTags has not run; after that, initTags does nothing because
     * tags is no longer null.
     */
    public ArrayList<Tag> getmTagModels() {

        if (null == tags) tags = Lists.newArrayList();
        return tags;
    }

    public void initTags(Context context) {
        // Runs once: it returns if tags exist or there is no disease list. Each item is cast to
        // String, so a non-String element throws ClassCastException.
        if (tags != null || diseaseList == null) return;
        int cTagBorder = ContextCompat.getColor(context, R.color.hh_expert_tag_border);
        int cTagText = ContextCompat.getColor(context, R.color.hh_expert_tag_text);
        float tagBorderWidth = context.getResources().getDimension(R.dimen.hh_border_width);
        float tagRadius = context.getResources().getDimension(R.dimen.hh_radius);
        tags = Lists.newArrayList();
        for (Object item : diseaseList) {
            String tagTxt = (String) item;
            Tag tag = new Tag(tagTxt);
            tag.borderColor = cTagBorder;//设置边框颜色
            tag.borderWidth = tagBorderWidth;//设置边框宽度
            tag.radius = tagRadius; // 并且有圆角半径
            tag.textColor = cTagText; // 设置标签文字颜色
            tag.textSize = 13.f;//设置标签文字大小
            tags.add(tag);
        }
    }


    public boolean isMdt;
    public int rank;
    public int sortOrder;
    public String priceAlias;
    public boolean hidePrice = false;

    /**
     * True only for a non-null, non-empty button list.
     */
    public boolean hasExpertButtons(){
        return null != buttonList && buttonList.size() > 0;
    }
}
