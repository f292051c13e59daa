/*
 * Drives paying through real activities under Robolectric. route() logs in and calls
 * HHConsultationRoute.pay with request 21, and open() builds whichever activity the caller started
 * for a result. Fields of the pay form are reached by child index through form() and row().
 * Bindings, bottom sheets and polling only move forward when the main looper's clock is advanced,
 * so idle() and settle() run it between steps. The tests end in three ways: billing marks the
 * order paid, the cashier is left with nothing paid, or the insurance form's checks pass before
 * the pay screen opens.
 */
package pacs.app.galmenix.com.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;
import pacs.app.galmenix.com.insurance.HHInsuranceAct;

/**
 * Paying on the screens: the detail's pay route opens HHPayAct (or HHInsuranceAct first), which shows
 * the server's price, coupons and pay ways, takes the signature and opens the cashier; the billing
 * stand-in keeps the order unpaid until the test marks it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends AppTest {

    /** Logs in and pays the order through the route, as the consultation detail does (request 21). */
    private static Activity route(String orderId, boolean needInsurance) {
        login("13800000000");
        // A plain Activity is the caller, so its shadow records what pay() starts and open() can
        // read it back.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HHConsulationModel m = new HHConsulationModel();
        m.orderid = orderId;
        // This flag decides the first screen. With true, pay() starts HHInsuranceAct, as the third
        // test shows; with false, it starts HHPayAct directly, both with request 21.
        m.needInsuranceInfo = needInsurance;
        m.patient = new HHPatientModel();
        m.patient.patientphone = "13900002222";
        HHConsultationRoute.pay(host, m, 21);
        return host;
    }

    /** Waits for the condition, running the main looper's clock so that bindings and sheets move on. */
    private static void idle(java.util.function.BooleanSupplier done) {
        // Each poll advances the main looper by 20 ms before testing the condition, so delayed
        // posts and sheet animations keep moving while the test waits for the condition to hold.
        await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    private static void settle() {
        // Moves the clock 300 ms in one step, for transitions with no condition to wait on, such
        // as a sheet closing or the submit button updating after a tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }

    private static <T extends Activity> T open(Activity caller, Class<T> cls, int requestCode) {
        // The shadow hands out each recorded start only once, so successive open() calls see
        // successive screens. If nothing was started, next is null and reading next.intent throws.
        IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(cls.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return Robolectric.buildActivity(cls, next.intent).setup().get();
    }

    /** The i-th view of the pay form (or of the insurance form's list). */
    private static View row(ViewGroup parent, int i) {
        // The root's first child is taken as the form container, and i counts its children. From
        // the tests: 0 is the price, 1 the coupon row, 2 the phone, 3 the price after coupon, 4
        // the coupon note and 8 the agreement.
        return ((ViewGroup) parent.getChildAt(0)).getChildAt(i);
    }

    private static View form(HHPayAct act, int i) {
        return row(act.findViewById(R.id.activity_hhpat), i);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Taps the first row of a list in a bottom sheet. */
    private static void tapFirst(RecyclerView rv) {
        idle(() -> {
            // A RecyclerView creates no view holders until it is measured and laid out. The layout
            // is redone on every poll because the adapter's data may arrive after the sheet opens.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 2000);
            return rv.findViewHolderForAdapterPosition(0) != null;
        });
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static void sign(HHPayAct act) {
        View draw = act.findViewById(R.id.draw_view);
        long t = SystemClock.uptimeMillis();
        // Down, move and up at different points make one stroke. All three share the down time t,
        // and only the event times grow.
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 60, 40, 0));
    }

    /** Agrees, signs and submits; gives the pay ways sheet once the server's ways are shown. */
    private static RecyclerView submitSigned(HHPayAct act) {
        // The agreement row is tapped only while submit is still disabled. This way a caller that
        // already agreed, as the first test does, is not tapped a second time.
        if (!act.findViewById(R.id.submit_button).isEnabled()) form(act, 8).performClick();
        settle();
        sign(act);
        act.findViewById(R.id.submit_button).performClick();
        // The pay ways view exists only after a signed submit is accepted, so finding its id means
        // the server's ways have been shown.
        idle(() -> act.findViewById(R.id.pay_ways) != null);
        return act.findViewById(R.id.pay_ways).findViewById(R.id.recycler_view);
    }

    @Test
    public void payingWithACouponOpensTheCashierAndTheScreenEndsOnceBillingSaysPaid() {
        Activity host = route("90001", false);
        HHPayAct act = open(host, HHPayAct.class, 21);
        // The price comes back asynchronously. For order 90001 the server answers 200.0, and the
        // phone in row 2 also comes from the order.
        idle(() -> "¥200.0".equals(text(form(act, 0))));
        assertEquals("13900001111", text(form(act, 2)));
        form(act, 1).performClick();
        idle(() -> act.findViewById(R.id.coupon_view) != null);
        // Taking the first coupon gives the worked numbers checked below: 200.0 minus 30 is 170.0
        // in row 3, and row 4 shows hh_pay_coupon_info formatted with 30f.
        tapFirst(act.findViewById(R.id.coupon_view).findViewById(R.id.recycler));
        settle();
        assertEquals("¥170.0", text(form(act, 3)));
        assertEquals(act.getString(R.string.hh_pay_coupon_info, 30f), text(form(act, 4)));

        form(act, 8).performClick();
        settle();
        assertTrue(act.findViewById(R.id.submit_button).isEnabled());
        // With the agreement ticked but nothing drawn, submit is refused with the empty-signature
        // toast and no sheet opens.
        act.findViewById(R.id.submit_button).performClick();
        assertEquals(act.getString(R.string.hh_empty_patient_sign), ShadowToast.getTextOfLatestToast());
        RecyclerView ways = submitSigned(act);
        // The server offers two pay ways. Tapping the first starts the cashier with request 101,
        // and its URL must carry pay_code=wxpay.
        assertEquals(2, ways.getAdapter().getItemCount());
        tapFirst(ways);
        idle(() -> shadowOf(act).peekNextStartedActivityForResult() != null);
        HHWebPayAct cashier = open(act, HHWebPayAct.class, 101);
        WebView web = cashier.findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.startsWith(server.baseUrl() + "/pay/page?pay_no=") && page.contains("pay_code=wxpay"));

        // the cashier page ends with its quit link; the order is still unpaid, so the screen polls on
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "quit://pay/success"));
        assertTrue(cashier.isFinishing());
        // Hands RESULT_OK back under the cashier's own intent, as the system does once the cashier
        // finishes.
        shadowOf(act).receiveResult(cashier.getIntent(), Activity.RESULT_OK, null);
        // Runs the looper for 1.5 s of wall-clock time. Without a paid order in billing, the pay
        // screen must still be open afterwards.
        long end = System.currentTimeMillis() + 1500;
        idle(() -> System.currentTimeMillis() > end);
        assertFalse(act.isFinishing());
        // Only after billing marks the order paid does the screen finish, with RESULT_OK and the
        // success toast.
        server.store().markPaid("90001");
        idle(act::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals(act.getString(R.string.hh_pay_success_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPayWayChosenOrCashierLeftKeepsTheOrderUnpaid() {
        HHPayAct act = open(route("90003", false), HHPayAct.class, 21);
        // Order 90003 is priced 150.0. submitSigned agrees, signs and submits, which opens the pay
        // ways sheet.
        idle(() -> "¥150.0".equals(text(form(act, 0))));
        submitSigned(act);
        ((ViewGroup) act.findViewById(R.id.bottom)).getChildAt(1).performClick();
        // The preceding tap on the bottom bar's second child closes the pay ways sheet without
        // choosing a way, so once it is gone nothing has been started.
        settle();
        idle(() -> act.findViewById(R.id.pay_ways) == null);
        assertNull(shadowOf(act).getNextStartedActivityForResult());
        // Submitting again reopens the sheet without drawing a new signature.
        act.findViewById(R.id.submit_button).performClick();
        idle(() -> act.findViewById(R.id.pay_ways) != null);
        tapFirst(act.findViewById(R.id.pay_ways).findViewById(R.id.recycler_view));
        idle(() -> shadowOf(act).peekNextStartedActivityForResult() != null);
        HHWebPayAct cashier = open(act, HHWebPayAct.class, 101);
        // The home item leaves the cashier before its quit link is reached.
        cashier.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(cashier.isFinishing());
        // After RESULT_CANCELED and a second of looper time, the pay screen stays open and starts
        // no further screen.
        shadowOf(act).receiveResult(cashier.getIntent(), Activity.RESULT_CANCELED, null);
        long end = System.currentTimeMillis() + 1000;
        idle(() -> System.currentTimeMillis() > end);
        assertFalse(act.isFinishing());
        assertNull(shadowOf(act).getNextStartedActivityForResult());
    }

    @Test
    public void anOrderNeedingInsuranceAsksItsFieldsFirst() {
        Activity host = route("90002", true);
        HHInsuranceAct ins = open(host, HHInsuranceAct.class, 21);
        // Root of the insurance form. From the steps below: row 2 is the agreement, 5 the name, 7
        // the card id, 8 the phone, 11 the date picker button, 6 the chosen date and 13 submit.
        ViewGroup f = (ViewGroup) ((ViewGroup) ins.findViewById(android.R.id.content)).getChildAt(0);
        View submit = row(f, 13);
        // Row 8 fills with the patient phone that route() put on the order, which shows the form
        // has bound.
        idle(() -> "13900002222".equals(text(row(f, 8))));
        // Each submit reports the first missing item with one toast, in this order: agreement,
        // name, card id, then date.
        submit.performClick();
        assertEquals(ins.getString(R.string.hh_insurance_notify_check), ShadowToast.getTextOfLatestToast());
        row(f, 2).performClick();
        submit.performClick();
        assertEquals(ins.getString(R.string.hh_insurance_empty_name), ShadowToast.getTextOfLatestToast());
        ((EditText) row(f, 5)).setText("平安保险");
        submit.performClick();
        assertEquals(ins.getString(R.string.hh_insurance_empty_cardid), ShadowToast.getTextOfLatestToast());
        ((EditText) row(f, 7)).setText("1101");
        submit.performClick();
        assertEquals(ins.getString(R.string.hh_insurance_empty_date), ShadowToast.getTextOfLatestToast());
        row(f, 11).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month in updateDate counts from 0, so 0 is January. Row 6 then shows 2030-1-5,
        // without zero padding.
        picker.updateDate(2030, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("2030-1-5", text(row(f, 6)));
        submit.performClick();
        // A short card id gets past the empty check, but its format is refused after an idle wait,
        // and the insurance screen starts nothing.
        idle(() -> "身份证号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(ins).getNextStartedActivityForResult());

        ((EditText) row(f, 7)).setText("110101198001010011");
        // With a full 18-digit id, the insurance screen starts HHPayAct with request 100, priced
        // 300.0 for order 90002.
        submit.performClick();
        idle(() -> shadowOf(ins).peekNextStartedActivityForResult() != null);
        HHPayAct act = open(ins, HHPayAct.class, 100);
        idle(() -> "¥300.0".equals(text(form(act, 0))));
    }
}
