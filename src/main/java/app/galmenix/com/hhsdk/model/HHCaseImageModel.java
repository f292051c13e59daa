package app.galmenix.com.hhsdk.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Locale;

/**
 * A case attachment: image, video, PDF or DICOM. imageurl is the original's address (a local path until uploaded), smallImage the thumbnail.
 */
public class HHCaseImageModel implements Serializable {
    public String imageurl;
    public String smallImage;
    public String tempSmall;
    public String s3key;
    public long ultimemin;
    public String imagedesc;
    public String content;
    public String dicomUrl;
    public boolean isDicom;
    public boolean isMeter;
    public boolean isBingLi;
    public boolean nameContainDicom;

    public static boolean isVideo(String path) {
        if (TextUtils.isEmpty(path)) return false;
        // The path is lowercased and cut at the query, so "clip.MP4?t=1" becomes "clip.mp4" and
        // counts as video.
        String p = path.toLowerCase(Locale.ROOT);
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        return p.endsWith(".mp4") || p.endsWith(".mov") || p.endsWith(".3gp") || p.endsWith(".avi") || p.endsWith(".m4v");
    }

    public boolean isVideo() {
        return isVideo(imageurl);
    }

    public boolean isPdf() {
        // Cuts at the query the same way as isVideo, through split: "scan.PDF?v=2" checks
        // "scan.pdf".
        return imageurl != null && imageurl.toLowerCase(Locale.ROOT).split("\\?")[0].endsWith(".pdf");
    }

    public boolean isImage() {
        // A null or empty imageurl also counts as an image, because both checks above return false
        // for it.
        return !isVideo() && !isPdf() && !isDicom;
    }

    public String getOrgUrl() {
        return imageurl;
    }

    public String getSmallUrl() {
        return TextUtils.isEmpty(smallImage) ? imageurl : smallImage;
    }

    public boolean haveUpload() {
        // True only once imageurl holds a remote address; a local path or an empty one means not
        // uploaded.
        return !TextUtils.isEmpty(imageurl) && !localImageUrl();
    }

    public boolean localImageUrl() {
        return isLocal(imageurl);
    }

    public boolean localSmall() {
        return isLocal(smallImage);
    }

    private static boolean isLocal(String path) {
        return !TextUtils.isEmpty(path) && !path.startsWith("http://") && !path.startsWith("https://");
    }
}
