package pacs.app.galmenix.com.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;

import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.coupon.adapter.HHCouponAdapter;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;
import pacs.app.galmenix.com.coupon.model.HHCouponSection;

/** J18: "Me" → coupons lists the doctor's coupons from the server, usable ones first. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends AppTest {

    @Test
    public void couponListShowsUsableThenUsedCoupons() {
        Context c = context();
        HHAccount.getInstance(c).loginOut();
        AtomicReference<String> r = new AtomicReference<>();
        HHAccount.getInstance(c).login("13800000000", "123456", new HHLoginListener() {
            @Override public void onSuccess() { r.set("ok"); }
            @Override public void onFail(String error) { r.set(error); }
        });
        await(() -> r.get() != null);
        HHCouponListAct act = Robolectric.buildActivity(HHCouponListAct.class).setup().get();
        RecyclerView list = act.findViewById(R.id.recycler);
        await(() -> list.getAdapter() != null);
        HHCouponAdapter adapter = (HHCouponAdapter) list.getAdapter();
        assertEquals(3, adapter.getData().size());
        HHCouponModel first = (HHCouponModel) adapter.getData().get(0).content;
        assertEquals("会诊立减券", first.title);
        assertTrue(first.enable);
        HHCouponSection header = adapter.getData().get(1);
        assertTrue(header.isHeader());
        assertEquals(act.getString(R.string.hh_create_can_not_use_coupon), header.title);
        assertFalse(((HHCouponModel) adapter.getData().get(2).content).enable);
    }
}
