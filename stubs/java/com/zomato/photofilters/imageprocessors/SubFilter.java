// Stand-in for com.zomato.photofilters.imageprocessors.SubFilter (AndroidPhotoFilters, NDK-based,
// not served): one step of a Filter.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public interface SubFilter {
    Bitmap process(Bitmap inputImage);
}
