package pacs.app.galmenix.com.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import pacs.app.galmenix.com.AppTest;

/**
 * J33: the pay info, coupons, pay ways and cashier page come from the server; the billing
 * stand-in keeps an order unpaid until the test itself marks it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends AppTest {

    private static Context login() {
        Context c = context();
        HHAccount.getInstance(c).loginOut();
        AtomicReference<String> r = new AtomicReference<>();
        HHAccount.getInstance(c).login("13800000000", "123456", new HHLoginListener() {
            @Override public void onSuccess() { r.set("ok"); }
            @Override public void onFail(String error) { r.set(error); }
        });
        await(() -> r.get() != null);
        assertEquals("ok", r.get());
        return c;
    }

    private static String call(java.util.function.Consumer<HHDataControllerListener> call) {
        AtomicReference<String> r = new AtomicReference<>();
        call.accept((ok, msg) -> r.set(ok ? "ok" : String.valueOf(msg)));
        await(() -> r.get() != null);
        return r.get();
    }

    @Test
    public void orderStaysUnpaidUntilTheBillingServiceReportsItPaid() throws Exception {
        HHPayDataController dc = new HHPayDataController(login(), "90001");
        assertEquals("ok", call(dc::requestOrderPayInfo));
        assertEquals(200f, dc.mData.order.price, 0.01);
        assertEquals(1, dc.mData.couponCodeList.size());
        String coupon = String.valueOf(dc.mData.couponCodeList.get(0).codeid);
        assertEquals("ok", call(l -> dc.payCheck(coupon, "13900001111", l)));
        assertTrue(dc.isNeedPay());
        assertEquals("ok", call(dc::requestPayWays));
        assertEquals(2, dc.getPayWayIcons().size());
        assertEquals("ok", call(l -> dc.requestPayType(0, l)));
        assertTrue(dc.getPayUrl(), dc.getPayUrl().startsWith(server.baseUrl() + "/pay/page?"));

        AtomicReference<String> paid = new AtomicReference<>();
        dc.loopCheckPaySuccess((ok, msg) -> paid.set(ok ? "paid" : msg));
        Thread.sleep(1500);
        await(() -> true);
        assertNull(paid.get());
        server.store().markPaid("90001");
        await(() -> paid.get() != null);
        assertEquals("paid", paid.get());
        dc.releaseLoop();
        assertEquals("ok", call(l -> dc.payCheck(null, null, l)));
        assertFalse(dc.isNeedPay());
    }

    @Test
    public void orderNeedingInsuranceIsRefusedWithoutIt() {
        HHPayDataController dc = new HHPayDataController(login(), "90002");
        assertEquals("ok", call(dc::requestOrderPayInfo));
        assertTrue(dc.mData.order.needInsuranceInfo);
        assertEquals("请先填写保险信息", call(l -> dc.payCheck(null, null, l)));
    }
}
