package pacs.app.galmenix.com.media.image.luban;

import java.io.File;

/**
 * 压缩的开始、结果和错误（主线程回调）
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
