/*
 * Maps raw DICOM sample values to 0–255 display values from a window width and level. The two
 * static methods build the table for every value from minValue to maxValue, as a map or as an
 * array offset by -minValue, with a linear ramp between level - width/2 and level + width/2 and an
 * optional inversion. The instance path, lookup, first stores the window bounds in fields through
 * computeScale and then fills an array indexed 0..getMaxValue with buildLookup2, so those fields
 * must be set before the table is built; subclasses supply getMaxValue.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import java.util.HashMap;

public abstract class DicomLookUp {
    public static HashMap<Integer, Integer> ComputeLookupTableNew(int width, int level, int maxValue,int minValue,boolean inverse) {
        HashMap<Integer,Integer> count = new HashMap<>();
        int i;
        int j;
        double y;
        int mS;
        int mU;
        // Inversion swaps the ends: values below the window map to 255, those above to 0, and the
        // ramp runs downward.
        if (inverse)
        {
            j = 0;
            mS = 255;
            mU = -1;
        }
        else
        {
            j = 255;
            mS = 0;
            mU = 1;
        }


        int upperBound = level + (width / 2);
        int lowerBound = level - (width / 2);
        for (i = minValue; i <= maxValue; i++) {
            if (width > 0)
            {
                if (i < lowerBound)
                {
                    y = mS;
                }
                else if (i > upperBound)
                {
                    y = j;
                }
                else
                {
                    // Integer arithmetic: width 400, level 40 gives bounds -160 and 240, and value
                    // 40 maps to 200 * 255 / 400 = 127, or 255 - 127 = 128 when inverted.
                    y = (((i - lowerBound) * mU * 255 / width) + mS);
                }
            }
            else { y = i; }

            count.put(i,(int)y);
        }

        return count;
    }
    /**
     * Uses the window bounds stored by computeScale: for ww 400 and wc 40, value 40 maps to (40 +
     * 160) * 0.6375 = 127.5, truncated to 127.
     */
    private int[] buildLookup2(int maxValue, double scale) {
        int[] lookup = new int[maxValue];

        for (int i = 0; i < maxValue; i ++) {
            float f = i;
            if (f <= windowLower) lookup[i] = 0;
            else if (f >= windowUpper) lookup[i] = 255;
            else {
                lookup[i] = (int)((f - windowLower) * scale);
            }
        }
        return lookup;
    }

    private double computeScale(int ww, int wc) {
        setWindow(ww, wc);
        // An upper bound of exactly 0 is replaced by the subclass maximum.
        if(windowUpper == 0){
            windowUpper = getMaxValue();
        }
        float width = windowUpper - windowLower;
        // A window narrower than one unit is widened to 1, so the scale never exceeds 255.
        if(width < 1) width = 1;
        return 255.00/ width;
    }

    private float windowUpper, windowLower;

    // Window bounds from window width (ww) and window center (wc).
    private void setWindow(int ww, int wc) {
        // ww 400 and wc 40 give upper 240 and lower -160.
        windowUpper = (float)(wc + (ww * 0.5));
        windowLower = windowUpper - ww;
    }

    public static int[] lookupTableNew(int width, int level, int maxValue, int minValue,boolean inverse) {
        int i;
        int j;
        double y;
        int[] count;
        int mS;
        int mU;
        if (inverse)
        {
            j = 0;
            mS = 255;
            mU = -1;
        }
        else
        {
            j = 255;
            mS = 0;
            mU = 1;
        }

        if(-minValue < 0){
            count=new int[maxValue - minValue + 1];
        }else{
            count=new int[maxValue - minValue + (-minValue) + 1];
        }

        int upperBound = level + (width / 2);
        int lowerBound = level - (width / 2);
        for (i = minValue; i <= maxValue; i++) {
            if (width > 0)
            {
                if (i < lowerBound)
                {
                    y = mS;
                }
                else if (i > upperBound)
                {
                    y = j;
                }
                else
                {
                    y = (((i - lowerBound) * mU * 255 / width) + mS);
                }
            }
            else { y = i; }
            // Shifting by -minValue puts the lowest value at index 0; for minValue -1024, value
            // -1024 lands at index 0 and value 0 at index 1024.
            count[i+(-minValue)] = (int)y;
        }

        return count;
    }


    public int[] lookup(int ww, int wc) {
        double scale = computeScale(ww, wc);
        // Building the table needs the fields set by computeScale, so the two calls must stay in
        // this order.
        return buildLookup2(getMaxValue() + 1, scale);
    }

    public abstract int getMaxValue();
}
