/*
 * Robolectric tests of the doctor's own screens: profile edit, certification with photo upload,
 * the QR code page and the broker contact. Each test logs in a seeded account on the fake server
 * from AppTest and then drives real activities. Screens are tapped and typed into through
 * LoginTest's shared helpers. Each flow is checked two ways: by the validation toasts shown on the
 * way, and by the JSON the fake server stores afterwards for that phone number. findList is public
 * and is reused by the wallet tests.
 */
package pacs.app.galmenix.com.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pacs.app.galmenix.com.user.LoginTest.back;
import static pacs.app.galmenix.com.user.LoginTest.clickRow;
import static pacs.app.galmenix.com.user.LoginTest.list;
import static pacs.app.galmenix.com.user.LoginTest.open;
import static pacs.app.galmenix.com.user.LoginTest.row;
import static pacs.app.galmenix.com.user.LoginTest.settle;
import static pacs.app.galmenix.com.user.LoginTest.startedOf;
import static pacs.app.galmenix.com.user.LoginTest.type;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import app.galmenix.com.hhsdk.account.HHAccount;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;

/** Edit the profile, doctor certification, my QR code, call the broker from "Me". */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    /**
     * Text of the most recent toast Robolectric recorded; each validation check reads it right
     * after its tap, so it sees the message that tap produced.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void profileEditIsSavedOnTheServer() {
        // The seeded account already has a speciality, which the form is expected to show once
        // loaded, as checked two lines below.
        AccountTest.login("13800000002", "123456");
        HHEditAct act = Robolectric.buildActivity(HHEditAct.class, new Intent(context(), HHEditAct.class)).setup().get();
        settle();
        EditText speciality = act.findViewById(R.id.tertiary_input), bio = act.findViewById(R.id.secondary_input);
        assertEquals("肿瘤综合治疗", speciality.getText().toString());
        // An emptied speciality must block saving with its own toast before any other field is
        // touched.
        type(speciality, "");
        shadowOf(act).clickMenuItem(R.id.action_save);
        assertEquals("我的擅长不能为空", toast());

        // Row 1 opens the hospital picker: a hospital is found by search, then a department is
        // picked on the next screen, and the screens are closed innermost first, departments
        // before hospitals.
        row(act, 1).performClick();
        HHospitalsAct hospitals = open(act, HHospitalsAct.class, 3);
        type(list(hospitals.getWindow().getDecorView()).findViewById(R.id.search), "中心");
        clickRow(hospitals.getWindow().getDecorView(), 1);
        HHDepartsAct departs = open(hospitals, HHDepartsAct.class, 2);
        clickRow(departs.getWindow().getDecorView(), 1);
        back(hospitals, departs);
        back(act, hospitals);
        row(act, 4).performClick();
        // The title picker is started asynchronously, so the test waits until it is queued before
        // opening it.
        await(() -> shadowOf(act).peekNextStartedActivityForResult() != null);
        HHSelectTitleAct titles = open(act, HHSelectTitleAct.class, 1);
        clickRow(titles.getWindow().getDecorView(), 0);
        back(act, titles);
        row(act, 5).performClick();
        // The department screen is reused for the orientation row, this time opened with 5 instead
        // of 2.
        HHDepartsAct orientations = open(act, HHDepartsAct.class, 5);
        clickRow(orientations.getWindow().getDecorView(), 3);
        back(act, orientations);
        // The primary field now shows the department picked above.
        assertEquals("病理科", ((EditText) act.findViewById(R.id.primary_input)).getText().toString());
        type(speciality, "病理诊断");
        type(bio, "病理科主任医师。");
        shadowOf(act).clickMenuItem(R.id.action_save);
        // The test waits for the activity to finish before reading the server's state.
        await(act::isFinishing);
        assertEquals(act.getString(R.string.hh_user_edit_success), toast());
        // The fake server's record for this phone holds every pick: the hospital id is compared as
        // a string, the other ids as numbers.
        JsonObject info = server.store().byPhone("13800000002").info;
        assertEquals("102", info.get("hospitalid").getAsString());
        assertEquals(2002, info.get("deptid").getAsLong());
        assertEquals(1, info.get("titleid").getAsInt());
        assertEquals(4, info.get("standardid").getAsLong());
        assertEquals("病理诊断", info.get("speciality").getAsString());
        assertEquals("病理科主任医师。", info.get("introduction").getAsString());
        // The locally cached account is refreshed too, with the chosen hospital's name.
        assertEquals("示例中心医院", HHAccount.getInstance(act).getmDoctorInfo().hospital);
    }

    /** The first ListView under v (the photo sheet's rows), or null. */
    public static ListView findList(View v) {
        // The search is depth-first and pre-order: a ListView is returned before its own children
        // are searched, and among children the first match in child order wins.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    /** Taps a photo area, closes the example, picks "album" and returns the picture from the gallery. */
    private static void addPhoto(DoctorAuthAct act, int area, int listId, byte[] image) {
        // The shown photos are counted first so the final wait can detect that one was added.
        ViewGroup shown = act.findViewById(listId);
        int before = shown.getChildCount();
        // The tap is only meaningful on an area that is laid out and visible.
        assertTrue(act.findViewById(area).isShown() && act.findViewById(area).getHeight() > 0);
        act.findViewById(area).performClick();
        // The example dialog is dismissed first; only then is the source sheet looked up in the
        // window.
        ShadowDialog.getLatestDialog().findViewById(R.id.i_known).performClick();
        settle();
        ListView sheet = findList(act.getWindow().getDecorView());
        // Item 0 of the sheet is the album choice; performItemClick needs a row view, so one is
        // built from the adapter.
        sheet.performItemClick(sheet.getAdapter().getView(0, null, sheet), 0, 0);
        settle();
        // The album choice must start the system content picker for a result.
        ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The URI carries the area id, so the two photos of one test register separate streams.
        Uri uri = Uri.parse("content://media/external/images/" + area);
        shadowOf(act.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        // The picker's answer is delivered by hand, returning the chosen URI the way a gallery
        // would.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The photo is added asynchronously; the list gains a child once it is shown.
        await(() -> shown.getChildCount() > before);
    }

    @Test
    public void certificationNeedsEveryFieldAndSavesThePhotos() {
        AccountTest.login("13800000001", "123456");
        // Permissions are granted up front so no permission check holds up the photo picks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        DoctorAuthAct act = Robolectric.buildActivity(DoctorAuthAct.class).setup().get();
        EditText name = act.findViewById(R.id.mobile_edit_text), id = act.findViewById(R.id.code_edit_text);
        View save = act.findViewById(R.id.send_code_button);
        // the ID number on the server (none yet) fills the field when it answers
        await(() -> { settle(); return act.getMVM().getIdCard().get() != null; });
        // The name field is prefilled from the account.
        assertEquals("李主任", name.getText().toString());
        assertEquals("提交", ((TextView) save).getText().toString());
        // A name of only a space counts as missing: saving shows the name error.
        type(name, " ");
        save.performClick();
        assertEquals(act.getString(R.string.hh_error_tip_doctor_auth_name), toast());
        type(name, "李明");
        // Fourteen digits fail the ID check; the 18-digit number below passes, and the licence
        // photo becomes the next error.
        type(id, "11010119900101");
        save.performClick();
        assertEquals(act.getString(R.string.hh_error_tip_doctor_auth_cardId), toast());
        type(id, "110101199001011234");
        save.performClick();
        assertEquals(act.getString(R.string.hh_error_tip_doctor_auth_superLicense), toast());
        // The licence bytes come from the fake server's seed files. The card is a copy with the
        // last byte's lowest bit flipped, so the two uploads differ and each stored file can be
        // matched to the field that names it.
        byte[] licence = Base64.getDecoder().decode(server.store().seed.getAsJsonObject("files").get("license-10001.png").getAsString());
        byte[] card = licence.clone();
        card[card.length - 1] ^= 1;
        addPhoto(act, R.id.doctor_license, R.id.doctor_license_list, licence);
        save.performClick();
        // With only the licence added, the card photo is the remaining error.
        assertEquals(act.getString(R.string.hh_error_tip_doctor_auth_cardUrl), toast());
        addPhoto(act, R.id.doctor_card, R.id.doctor_card_list, card);
        save.performClick();
        // The test waits for the form to finish before reading the server's record.
        await(act::isFinishing);
        JsonObject cert = server.store().byPhone("13800000001").cert;
        // Each stored URL is turned into the store's file key by dropping its first 7 characters.
        assertArrayEquals(licence, server.store().file(cert.get("superLicenseUrl").getAsString().substring(7)));
        assertArrayEquals(card, server.store().file(cert.get("cardurl2").getAsString().substring(7)));
        assertEquals("110101199001011234", cert.get("cardId").getAsString());
        JsonObject info = server.store().byPhone("13800000001").info;
        assertEquals("李明", info.get("name").getAsString());
        // Submitting also writes the new name, and authhh reads 0 afterwards.
        assertEquals(0, info.get("authhh").getAsInt());
    }

    @Test
    public void myQrShowsTheServersImage() {
        AccountTest.login("13800000000", "123456");
        MyQrAct act = Robolectric.buildActivity(MyQrAct.class).setup().get();
        // The title comes from a format resource filled with the account's name.
        assertEquals(act.getString(R.string.hh_qr_name, "张医生"), ((TextView) act.findViewById(R.id.name_text)).getText().toString());
        ImageView qr = act.findViewById(R.id.qr_image);
        // The image arrives asynchronously; once it is set, the loading view must be gone and the
        // server must hold a file under that key.
        await(() -> qr.getDrawable() != null);
        assertEquals(View.GONE, act.findViewById(R.id.loading_view).getVisibility());
        assertTrue(server.store().file("qr-10001.png") != null);
    }

    @Test
    public void brokerFromMeDialsTheBrokersNumber() {
        // LoginTest.meTab shows the Me tab for this phone; the broker row's position comes from
        // AccountTest rather than a fixed index.
        HHUserFragment me = LoginTest.meTab("13800000000");
        clickRow(me.requireView(), AccountTest.position(me, pacs.app.galmenix.com.user.config.HHUserItemType.broker));
        // The broker screen is built from the intent the row started, because Robolectric only
        // records started activities.
        HHBrokerAct broker = Robolectric.buildActivity(HHBrokerAct.class, startedOf(me.requireActivity(), HHBrokerAct.class)).setup().get();
        assertEquals("孙助理", ((TextView) broker.findViewById(R.id.name)).getText().toString());
        broker.findViewById(R.id.phone).performClick();
        // Tapping the phone number starts a dial intent carrying the broker's number, not a direct
        // call.
        Intent dial = shadowOf(broker).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
    }
}
