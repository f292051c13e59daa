/*
 * Wraps Glide for DICOM images: download only warms Glide's caches and reports success to an
 * optional listener, while loadImage decodes a bitmap, puts it into an ImageView and forwards
 * start, success and failure to a DicomImageLoadingListener. Both share one lazily built
 * RequestOptions that caches everything on disk and keeps the memory cache on, so an image fetched
 * by download can later be served to loadImage from cache. Failures are logged only when
 * HHConfig.enabled is set.
 */
package pacs.app.galmenix.com.dicom.service.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galmenix.com.hhsdk.config.HHConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;

public class HHDicomGlideLoader {
    private static RequestOptions requestOptions = null;

    public static void download(final Context context, final String url,final ImageDownloadListener downloadListener) {
        // Glide.with(context) ties the request to the context's lifecycle; the decoded bitmap is
        // thrown away and only the caching side effect matters.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(getDownloadOptions())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (downloadListener != null) {
                            downloadListener.onDownloadSuccess(url);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // 在加载失败时触发
                        if (HHConfig.enabled) {
                            Logger.e("DICOM download error: " + url);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 在图片被清除（如Activity销毁）时触发
                    }
                });
    }

    /**
     * Created on first use and then reused by every call in this class.
     */
    public static RequestOptions getDownloadOptions() {
        if (requestOptions == null) {
            requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
        }
        return requestOptions;
    }

    public static void loadImage(final Context context, final String url,  final ImageView imageView, final DicomImageLoadingListener loadingListener) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(getDownloadOptions())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // 在开始加载时触发
                        if (loadingListener != null) {
                            // Fires before the bitmap is available, so the view still shows
                            // whatever it had before.
                            loadingListener.onLoadingStarted(url, imageView);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 在加载成功时触发
                        imageView.setImageBitmap(resource);
                        if (loadingListener != null) {
                            loadingListener.onLoadingComplete(url, imageView, resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // 在加载失败时触发
                        if (loadingListener != null) {
                            loadingListener.onLoadingFailed(url, imageView, "Load failed");
                        }

                        if (HHConfig.enabled) {
                            Logger.e("DICOM image load error: " + url);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 在图片被清除（如Activity销毁）时触发
                        imageView.setImageDrawable(placeholder);
                    }
                });
    }

    // 定义成功及失败回调接口
    public interface DicomImageLoadingListener {
        void onLoadingStarted(String imageUri, ImageView view);
        void onLoadingFailed(String imageUri, ImageView view, String failReason);
        void onLoadingComplete(String imageUri, ImageView view, Bitmap loadedImage);
        void onLoadingCancelled(String imageUri, ImageView view);
    }

    // 定义下载回调接口
    public interface ImageDownloadListener {
        void onDownloadSuccess(String url);
    }
}
