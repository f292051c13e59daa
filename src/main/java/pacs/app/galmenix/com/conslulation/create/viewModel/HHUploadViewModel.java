/*
 * Holds the bindable state of one file upload, namely its in-progress, done and failed flags and
 * its progress, alongside the local file path and the key it receives.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public class HHUploadViewModel extends BaseObservable {
    public ObservableBoolean uploading = new ObservableBoolean();
    public ObservableBoolean uploaded = new ObservableBoolean();
    public ObservableInt progress = new ObservableInt();
    public ObservableBoolean failed = new ObservableBoolean();

    public String filePath;
    public String fileKey;
}
