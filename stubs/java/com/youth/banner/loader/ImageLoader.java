// Stand-in for com.youth.banner.loader.ImageLoader (banner 1.4 API, not served): loads one banner
// image into the ImageView the banner creates for it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
