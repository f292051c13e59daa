/*
 * Builds opaque ARGB pixel arrays from raw sample arrays, passing each sample through a colour
 * table shifted by off before packing with Color.rgb. Three layouts are handled: planar RGB,
 * interleaved RGB triples, and one sample per pixel drawn as grey.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import android.graphics.Color;

public class DicomColorsFactory {
    // Planar RGB source: the three color planes follow each other, each w * h long.
    public static int[] createImageColors(int w, int h, int[] color,  int[] source, int off){
        // With w = 2 and h = 2, n = 4, so pixel 1 reads red, green and blue from source[1],
        // source[5] and source[9].
        int[] imageColors = new int[w * h];
        int row, col, idx, n = w * h;
        for(row = 0; row < h; row ++){
            idx = row * w;
            for(col = 0; col < w; col ++){
                imageColors[idx + col] = convertRGB(color[source[idx + col] + off], color[source[idx + col + n] + off], color[source[idx + col + n + n] + off]);
            }
        }

        return imageColors;
    }

    /**
     * A planes value of 1 selects the planar layout; any other value reads interleaved triples
     * with a row stride of w * 3.
     */
    public static int[] createImage24Colors(int planes, int w, int h, int[] color, int[] source, int off){
        if(planes == 1) return createImageColors(w, h, color, source, off);
        int[] imageColors = new int[w * h];
        int row, col, k, idx;
        k = w * 3;
        for(row = 0; row < h; row ++){
            // For w = 2, pixel (row 1, col 1) starts at idx + col * 3 = 6 + 3 = 9 and reads
            // source[9], source[10] and source[11].
            idx = row * k;
            for(col = 0; col < w; col ++){
                imageColors[row * w + col] = convertRGB(
                    color[source[idx + col * 3 + 0] + off],
                    color[source[idx + col * 3 + 1] + off],
                    color[source[idx + col * 3 + 2] + off]
                );
            }
        }

        return imageColors;
    }

    /**
     * A planes value of 1 selects the planar layout; any other value treats the source as one
     * sample per pixel.
     */
    public static int[] createImageColors(int planes, int w, int h, int[] color, int[] source, int off){
        if(planes == 1) return createImageColors(w, h, color, source, off);
        int[] imageColors = new int[w * h];
        int row, col, k, rgb;
        for(row = 0; row < h; row ++){
            k = row * w;
            for(col = 0; col < w; col ++){
                rgb = color[source[k + col] + off];
                // The same table value is used for all three channels, which gives a grey pixel.
                imageColors[k + col] = convertRGB(rgb, rgb, rgb);
            }
        }

        return imageColors;
    }

    public static int convertRGB(int r, int g, int b) {
        // Color.rgb packs the channels with full alpha into one int.
        return Color.rgb(r, g, b);
    }

}
