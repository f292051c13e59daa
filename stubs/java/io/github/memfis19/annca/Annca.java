// Stand-in for io.github.memfis19.annca.Annca (Annca camera, not served). The camera is a device:
// launchCamera opens AnncaCameraActivity, which asks the system camera for a photo and returns it
// to the calling activity under the request code, as a list of file paths in the extra
// "io.memfis19.annca.camera_video_file_path".
package io.github.memfis19.annca;

import android.content.Intent;

import io.github.memfis19.annca.internal.configuration.AnncaConfiguration;
import io.github.memfis19.annca.internal.ui.AnncaCameraActivity;

public class Annca {
    private final AnncaConfiguration configuration;

    public Annca(AnncaConfiguration configuration) {
        this.configuration = configuration;
    }

    public void launchCamera() {
        if (configuration == null || configuration.activity == null) return;
        Intent intent = new Intent(configuration.activity, AnncaCameraActivity.class);
        intent.putExtra(AnncaCameraActivity.EXTRA_MEDIA_QUALITY, configuration.mediaQuality);
        configuration.activity.startActivityForResult(intent, configuration.requestCode);
    }
}
