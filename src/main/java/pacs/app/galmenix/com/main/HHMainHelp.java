package pacs.app.galmenix.com.main;

import android.content.Context;

import java.lang.ref.WeakReference;

import app.galmenix.com.hhsdk.net.HHNetFetch;

/**
 * Badges of the main tabs: checkUnRead asks the server for the count of new consultations to handle and hands it to the main screen shown.
 */
public class HHMainHelp {

    public interface UnReadView {
        Context getContext();

        void showUnRead(int count);
    }

    private static WeakReference<UnReadView> view;

    static void bind(UnReadView v) {
        view = v == null ? null : new WeakReference<>(v);
    }

    public static void checkUnRead() {
        final UnReadView v = view == null ? null : view.get();
        if (v == null) return;
        HHNetFetch.<HHUnReadCountConfig.Count>request(v.getContext(), new HHUnReadCountConfig(),
                c -> v.showUnRead(c == null ? 0 : c.count), e -> { });
    }
}
