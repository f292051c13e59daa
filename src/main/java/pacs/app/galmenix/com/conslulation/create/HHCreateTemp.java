/*
 * Caches a single unsent consultation draft in Reservoir under one fixed key and offers it back to
 * the user. createTemp stores the model and clear removes it, both asynchronously. checkTemp loads
 * the cached model, asks the server for that order's detail, and only if the server still reports
 * a draft shows a dialog to resume editing or discard it. Any other successful detail result drops
 * the cache. Because the key is constant, each save replaces the previous draft.
 */
package pacs.app.galmenix.com.conslulation.create;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.cache.Reservoir;
import app.galmenix.com.hhsdk.cache.ReservoirDeleteCallback;
import app.galmenix.com.hhsdk.cache.ReservoirGetCallback;
import app.galmenix.com.hhsdk.cache.ReservoirPutCallback;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsultationRoute;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHCreateTemp {
    /**
     * The one storage key, so at most one draft is cached at a time.
     */
    private static final String KEY = "create_temp";
    private final Context context;

    public HHCreateTemp(Context context) {
        this.context = context;
    }

    /**
     * Both callbacks are empty, so the result of the delete is ignored; only exceptions thrown
     * synchronously by deleteAsync are printed.
     */
    public static void clear() {
        try {
            Reservoir.deleteAsync(KEY, new ReservoirDeleteCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The model is changed in place before storing, and model.orderComponent must be non-null
     * because this call runs outside the try block.
     */
    public static void createTemp(HHConsulationModel model) {
        model.orderComponent.resumeSmallWhenSaveLocal();
        try {
            Reservoir.putAsync(KEY, model, new ReservoirPutCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An instance is created because the dialog shown later needs the Context.
     */
    public static void checkTemp(Context context) {
        HHCreateTemp temp = new HHCreateTemp(context);
        temp.loadTemp();
    }


    private void loadTemp() {
        try {
            // A failed read is ignored silently, so no dialog appears and the cache is left as it
            // is.
            Reservoir.getAsync(KEY, HHConsulationModel.class, new ReservoirGetCallback<HHConsulationModel>() {
                @Override
                public void onSuccess(HHConsulationModel hhConsulationModel) {
                    loadDetail(hhConsulationModel);
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadDetail(HHConsulationModel model) {
        // A null result ends the flow without touching the cache.
        if (model == null) return;
        final HHConsulationDetailController dc = new HHConsulationDetailController(model.orderid, context);
        dc.requestDetail((b, msg) -> onDetailLoaded(dc, model, b, msg));
    }

    private void onDetailLoaded(final HHConsulationDetailController dc, final HHConsulationModel model, boolean b, String msg) {
        // When b is false nothing happens and the cache is kept, so a later checkTemp tries again.
        // When b is true, a draft order opens the dialog, and a non-draft order means the cached
        // copy is outdated and is cleared.
        if (b) {
            if (dc.isDraftDetail()) {
                showDraftDialog(model);
            } else {
                clear();
            }
        }
    }

    private void showDraftDialog(final HHConsulationModel model) {
        if (model != null) {
            // Cancel discards the cache. OK opens the edit screen with the cached model and leaves
            // the cache in place.
            new AlertDialog.Builder(context).setTitle(R.string.hh_alert_tips).setMessage(R.string.hh_cache_draft_notify)
                    .setNegativeButton(R.string.hh_cancel, (dialog, which) -> clear())
                    .setPositiveButton(R.string.hh_ok, (dialog, which) -> editDraft(model, dialog, which)).show();
        }
    }

    /**
     * dialog and which are not used; the cached model alone is forwarded.
     */
    private void editDraft(HHConsulationModel model, DialogInterface dialog, int which) {
        HHConsultationRoute.forwardEditConsultation(context, model);
    }
}
