/*
 * Loads an image into an ImageView through Glide with a circle crop, from a drawable resource or
 * from a URL string.
 */
package pacs.app.galmenix.com.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Round avatar loading.
 */
public class HHImageRendUtil {

    public static void rendRadiusImage(Context context, ImageView imageView, @DrawableRes int resId) {
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void rendRadiusImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
