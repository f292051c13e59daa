// Stand-in for com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter
// (AndroidPhotoFilters, NDK-based, not served): adds the brightness to each RGB channel, clamped to
// 0..255, in Java.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        Bitmap out = inputImage.isMutable() ? inputImage : inputImage.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = clamp(((c >> 16) & 0xFF) + brightness);
            int g = clamp(((c >> 8) & 0xFF) + brightness);
            int b = clamp((c & 0xFF) + brightness);
            px[i] = (c & 0xFF000000) | (r << 16) | (g << 8) | b;
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }
}
