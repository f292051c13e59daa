// Stand-in for com.zomato.photofilters.imageprocessors.Filter (AndroidPhotoFilters, NDK-based, not
// served): runs its sub filters in order over a bitmap.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {
    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    /** Filters the bitmap in place when it is mutable, else a mutable copy, and returns it. */
    public Bitmap processFilter(Bitmap inputImage) {
        Bitmap out = inputImage;
        for (SubFilter f : subFilters) {
            if (out == null) break;
            out = f.process(out);
        }
        return out;
    }
}
