package pacs.app.galmenix.com.expert.list.view;

import android.text.TextUtils;

/**
 * What HHDetailPriceView shows: the consultation, video and operation prices, each with its
 * original price when discounted, and the tip line. The header sets the first group of fields;
 * fillRows turns them into the three rows the layout binds.
 */
public class HHDetailPriceViewModel {
    public boolean showTodayTip;
    public boolean isFeidao;
    public boolean isVideo;
    public boolean hasDiscountPrice;
    public boolean haveDiscount;
    public boolean haveVideoDiscount;
    public boolean haveFeidaoDiscount;
    public String todayTip;
    public String priceHint;
    public String priceDesc;
    public String showPrice;
    public String feidaoPrice;
    public String videoPrice;
    public String discountPrice;
    public String originalPrice;
    public String videoOriginalPrice;
    public String feidaoOriginalPrice;

    // rows of the layout: first consultation, second video, third operation
    public boolean showFirst, showSecond, showThird, showTag, useOverridePrice;
    public boolean showFirstOriginal, showSecondOriginal, showThirdOriginal;
    public String firstPrice, secondPrice, thirdPrice, overridePrice, tag;
    public String firstOriginalPrice, secondOriginalPrice, thirdOriginalPrice;

    /**
     * A price description (the alias of a hidden price) replaces every row price.
     */
    public void fillRows() {
        showFirst = true;
        firstPrice = showPrice;
        showFirstOriginal = haveDiscount;
        firstOriginalPrice = originalPrice;
        showSecond = isVideo;
        secondPrice = videoPrice;
        showSecondOriginal = haveVideoDiscount;
        secondOriginalPrice = videoOriginalPrice;
        showThird = isFeidao;
        thirdPrice = feidaoPrice;
        showThirdOriginal = haveFeidaoDiscount;
        thirdOriginalPrice = feidaoOriginalPrice;
        useOverridePrice = !TextUtils.isEmpty(priceDesc);
        overridePrice = priceDesc;
        showTag = showTodayTip && !TextUtils.isEmpty(todayTip);
        tag = TextUtils.isEmpty(priceHint) ? todayTip : priceHint;
    }
}
