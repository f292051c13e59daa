package pacs.app.galmenix.com.conslulation.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import pacs.app.galmenix.com.AppTest;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.entity.HHCreateEntity;
import pacs.app.galmenix.com.conslulation.create.entity.PatientEntity;
import pacs.app.galmenix.com.conslulation.create.entity.TextEntity;
import pacs.app.galmenix.com.conslulation.inner.HHCreateInnerAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnerExpertAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnerListAct;
import pacs.app.galmenix.com.conslulation.inner.data.HHInnerDataController;
import pacs.app.galmenix.com.conslulation.inner.data.HHInnerHistoryDataController;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

/** J38: hospital-internal cases, from choosing a colleague to the history. */
@RunWith(RobolectricTestRunner.class)
public class InnerTest extends AppTest {

    @Before
    public void login() {
        AtomicReference<String> result = new AtomicReference<>();
        HHAccount.getInstance(context()).login("13800000000", "123456", new HHLoginListener() {
            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onFail(String error) {
                result.set(error);
            }
        });
        await(() -> result.get() != null);
        assertEquals("ok", result.get());
    }

    @Test
    public void finishWithoutOrderIsRefused() {
        AtomicReference<String> msg = new AtomicReference<>();
        new HHInnerDataController(context()).finish("", (s, m) -> msg.set(m));
        assertEquals("数据为空", msg.get());
    }

    private static boolean contains(java.util.List<HHConsulationModel> list, String orderId) {
        if (list != null) for (HHConsulationModel m : list) if (orderId.equals(m.orderid)) return true;
        return false;
    }
}
