package pacs.app.galmenix.com.expert.list.view;

/**
 * What HHPriceView shows: the price, the old price when discounted, or the alias when the price
 * is hidden; showMinPrice adds "起".
 */
public class HHPriceViewModel {
    public String mShowPrice;
    public String mOldPrice;
    public boolean haveDiscountPrice;
    public boolean hidePrice;
    public boolean showMinPrice;
}
