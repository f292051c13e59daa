package pacs.app.galmenix.com.media.image.luban;

import java.io.File;

/**
 * Start, result and error of compression (main-thread callbacks)
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
