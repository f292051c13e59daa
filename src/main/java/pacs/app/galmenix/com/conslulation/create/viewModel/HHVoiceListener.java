package pacs.app.galmenix.com.conslulation.create.viewModel;

/**
 * Told when a recorded voice has been uploaded, or its upload failed.
 */
public interface HHVoiceListener {
    void onSuccess();

    void onFail();
}
