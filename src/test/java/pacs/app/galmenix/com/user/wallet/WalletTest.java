/*
 * Robolectric test of the wallet flow on its own screens against the fake server. Each screen is
 * started for a result, so open takes it off the caller's queue, checks its class and request
 * code, and builds it from that intent. Every result is handed back by hand with receiveResult,
 * since the built activities are not linked. idle advances the main looper in 20 ms steps while
 * polling, which lets delayed work and server answers land between checks.
 */
package pacs.app.galmenix.com.user.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicReference;


import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.ProfileTest;

/**
 * The native wallet screens, opened directly (no screen of the app links to them): the home
 * shows the server's balance and sends an uncertified doctor to the certificate form, where the ID
 * number, bank card and photos are entered and saved; then the settled balance is withdrawn to the
 * chosen bank card.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTest {

    /**
     * Each poll moves the main looper clock 20 ms, so posted delays run out while await waits for
     * the condition.
     */
    private static void idle(java.util.function.BooleanSupplier done) {
        await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /**
     * Waits for the caller to queue a start-for-result, then takes it; the class name and
     * requestCode must match before the screen is built from that same intent, extras included.
     */
    private static <T extends Activity> T open(Activity caller, Class<T> cls, int requestCode) {
        idle(() -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(cls.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return Robolectric.buildActivity(cls, next.intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The clickable row that shows the text, in a view tree. */
    private static View rowWith(View v, String text) {
        // An exact text match climbs from the label to the nearest ancestor with a click listener,
        // which is the row itself; otherwise children are searched depth-first and the first match
        // wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = rowWith(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    /** Taps the form's row that shows the text, types the value on the input screen and saves it. */
    private static void input(HHWalletCerAct cer, String row, String value) {
        // The form fills in asynchronously, so the test waits for the row before tapping it.
        idle(() -> rowWith(cer.getWindow().getDecorView(), row) != null);
        rowWith(cer.getWindow().getDecorView(), row).performClick();
        // The input screen is expected with request code 99.
        HHCerInputAct input = open(cer, HHCerInputAct.class, 99);
        ((TextView) input.findViewById(R.id.input)).setText(value);
        input.findViewById(R.id.save_btn).performClick();
        idle(input::isFinishing);
        // A finished activity built here does not hand its result to its caller, so the result
        // code and data it set are forwarded to the form.
        shadowOf(cer).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
    }

    /** Taps a photo tile of the form, picks "album" and returns the picture from the gallery. */
    private static void photo(HHWalletCerAct cer, int tile, byte[] image) {
        RecyclerView list = cer.findViewById(R.id.recycler_view);
        // Scrolling to the last item makes the recycler bind the photo tiles, which cannot be
        // found until they are bound.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(() -> cer.findViewById(tile) != null);
        ImageView shown = cer.findViewById(tile).findViewById(R.id.image);
        // The drawable before the pick is kept; the final wait ends when a different one is set.
        Object before = shown.getDrawable();
        ((ViewGroup) cer.findViewById(tile)).getChildAt(0).performClick();
        ListView sheet = ProfileTest.findList(cer.getWindow().getDecorView());
        // Row 0 of the sheet is the album choice.
        sheet.performItemClick(sheet.getAdapter().getView(0, null, sheet), 0, 0);
        IntentForResult pick = shadowOf(cer).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Each tile gets its own URI from its id, so three picks in a row do not share a
        // registered stream.
        Uri uri = Uri.parse("content://media/external/images/" + tile);
        shadowOf(cer.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        shadowOf(cer).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle(() -> shown.getDrawable() != before);
    }

    @Test
    public void walletHomeSendsToCertificationThenWithdrawsToTheChosenCard() {
        // The balances checked below come from the fake server for this account.
        login("13800000000");
        HHWalletHomeAct home = Robolectric.buildActivity(HHWalletHomeAct.class).setup().get();
        // 1280.5 is shown under can_take_money_label and 800.0 under currency_symbol_can_take; the
        // end of the test checks both again after 800 is withdrawn.
        idle(() -> "1280.5".equals(text(home, R.id.can_take_money_label)));
        assertEquals("800.0", text(home, R.id.currency_symbol_can_take));
        // Withdrawing before the privacy box is checked shows the privacy toast.
        home.findViewById(R.id.withdraw_button).performClick();
        assertEquals(home.getString(R.string.hh_cash_alert_privacy), ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.check_box).performClick();
        home.findViewById(R.id.withdraw_button).performClick();
        // With the box checked and no card on file, a dialog asks for one; its positive button
        // opens the form with request code 100.
        AlertDialog noCard = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.hh_null_card_id), ((TextView) noCard.findViewById(android.R.id.message)).getText().toString());
        noCard.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HHWalletCerAct cer = open(home, HHWalletCerAct.class, 100);
        // More than one adapter item means the form's rows have loaded.
        idle(() -> ((RecyclerView) cer.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 1);
        // Saving without an ID number is refused with a toast, and the form stays open.
        cer.findViewById(R.id.save).performClick();
        assertEquals(cer.getString(R.string.hh_auth_error_add_id_card_number), ShadowToast.getTextOfLatestToast());
        assertFalse(cer.isFinishing());

        // the ID number and the bank card, each on its input screen; then the three photos
        input(cer, "身份证号：", "110101198001010011");
        input(cer, "请添加银行卡", "6222020200112233445");
        // Once the card number is saved, the form shows a bank-name row; waiting for it ensures
        // the card entry has been applied before the photos are added.
        idle(() -> rowWith(cer.getWindow().getDecorView(), "开户银行：工商银行") != null);
        // Media permissions are granted so the album pick can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The same seeded image serves all three tiles.
        byte[] image = java.util.Base64.getDecoder().decode(server.store().seed.getAsJsonObject("files").get("license-10001.png").getAsString());
        for (int tile : new int[]{R.id.id_card_front_view, R.id.id_card_back_view, R.id.doctor_card_view}) photo(cer, tile, image);
        cer.findViewById(R.id.save).performClick();
        idle(cer::isFinishing);
        JsonObject c = server.store().byPhone("13800000000").cert;
        assertEquals("110101198001010011", c.get("cardId").getAsString());
        assertEquals("6222020200112233445", c.get("bacctid").getAsString());
        // Each of the three URL fields must name a stored file holding the uploaded bytes, after
        // dropping its first 7 characters.
        for (String k : new String[]{"cardurl", "cardurl1", "cardurl2"})
            assertArrayEquals(image, server.store().file(c.get(k).getAsString().substring(7)));
        // The form's result code is forwarded to the home screen. Then one second of real time
        // passes while the looper keeps being driven.
        shadowOf(home).receiveResult(cer.getIntent(), shadowOf(cer).getResultCode(), null);
        long reload = System.currentTimeMillis() + 1000;
        idle(() -> System.currentTimeMillis() > reload);
        home.findViewById(R.id.withdraw_button).performClick();
        HHCashConfirmAct cash = open(home, HHCashConfirmAct.class, 101);
        // The confirm screen shows the 800 available to withdraw, formatted through the string
        // resource.
        assertEquals(cash.getString(R.string.hh_wallet_cash_money, 800f), text(cash, R.id.money));
        cash.findViewById(R.id.confirm).performClick();
        // Confirming without a bank card selected shows the bank error.
        assertEquals(cash.getString(R.string.hh_error_tip_cash_bank_info), ShadowToast.getTextOfLatestToast());
        // One second of looper time passes before the next tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        cash.findViewById(R.id.bank_info).performClick();
        // The bank list is shown in a dialog: every showing dialog is scanned, and compareAndSet
        // keeps the first matching row found.
        AtomicReference<View> bank = new AtomicReference<>();
        idle(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing()) bank.compareAndSet(null, rowWith(d.getWindow().getDecorView(), "工商银行（****3445）"));
            return bank.get() != null;
        });
        bank.get().performClick();
        // Picking the row writes its label into the bank field.
        assertEquals("工商银行（****3445）", text(cash, R.id.bank_info));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        cash.findViewById(R.id.confirm).performClick();
        // Confirming opens the success screen with request code 100; tapping success and
        // forwarding its result finishes the confirm screen.
        HHCashSuccessAct done = open(cash, HHCashSuccessAct.class, 100);
        done.findViewById(R.id.success).performClick();
        shadowOf(cash).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), null);
        assertTrue(cash.isFinishing());
        // Home then gets RESULT_OK and reloads: 1280.5 − 800 leaves 480.5, and the 800 shown
        // before drops to 0.0.
        shadowOf(home).receiveResult(cash.getIntent(), Activity.RESULT_OK, null);
        idle(() -> "0.0".equals(text(home, R.id.currency_symbol_can_take)));
        assertEquals("480.5", text(home, R.id.can_take_money_label));
    }
}
