/*
 * Logs in, opens the main activity and finds the coupon row on the user fragment's home list. It
 * then taps that row and checks what the started coupon list activity shows. The list must show a
 * usable coupon, then a section header with the can-not-use text, then a coupon that cannot be
 * used. The home list is searched by item type rather than a fixed position, and adapter positions
 * add the header views.
 */
package pacs.app.galmenix.com.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.coupon.adapter.HHCouponAdapter;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;
import pacs.app.galmenix.com.coupon.model.HHCouponSection;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.privacy.config.HHPrivacySharedPreferences;
import pacs.app.galmenix.com.user.HHUserFragment;
import pacs.app.galmenix.com.user.config.HHUserItemType;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;

/** "Me" → coupons opens the coupon list with the doctor's coupons from the server, usable ones first. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends AppTest {

    @Test
    public void couponsFromMeListUsableThenUsedCoupons() {
        Context c = context();
        login("13800000000");
        // Stores the protocol-agreement flag in privacy preferences before the main activity is
        // built, so the activity starts with it already set.
        HHPrivacySharedPreferences.Companion.setValue(c, "hh_agree_protocol", "true");
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class, new Intent(c, HHMainAct.class)).setup().get();
        // Runs the main-looper tasks due within 100 ms, so the fragments are attached before the
        // fragment manager is searched.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        HHUserFragment me = (HHUserFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HHUserFragment).findFirst().get();
        RecyclerView rows = me.requireView().findViewById(R.id.recycler);
        BaseQuickAdapter<?, ?> home = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        List<?> items = home.getData();
        // Skips sections with no data or a type other than coupon. If no coupon section exists,
        // the index runs past the list and the test fails with an exception.
        int p = 0;
        while (((HHUserHomeSetion) items.get(p)).data == null || ((HHUserHomeSetion) items.get(p)).data.type != HHUserItemType.coupon) p++;
        // Adapter positions count header views before data rows, so with one header a coupon at
        // data index 3 sits at adapter position 4.
        int row = p + home.getHeaderLayoutCount();
        await(() -> {
            // A fixed 1080 x 6000 layout gives the list room to bind the coupon row. The check
            // repeats until a holder for that position exists.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 6000);
            return rows.findViewHolderForAdapterPosition(row) != null;
        });
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HHCouponListAct.class.getName(), next.getComponent().getClassName());

        HHCouponListAct act = Robolectric.buildActivity(HHCouponListAct.class, next).setup().get();
        RecyclerView list = act.findViewById(R.id.recycler);
        await(() -> list.getAdapter() != null);
        HHCouponAdapter adapter = (HHCouponAdapter) list.getAdapter();
        // The three entries are the usable coupon, the section header and the unusable coupon, in
        // that order.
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
