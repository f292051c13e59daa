/*
 * Maps status tip texts to fixed ARGB colours, and builds rounded-corner GradientDrawables filled
 * with a given colour. Each drawable is kept in a static per-colour cache, so every caller asking
 * for the same colour gets the same instance.
 */
package pacs.app.galmenix.com.conslulation.constants;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.util.HashMap;

public class HHConsulationTips {
    private static final int colorRed = Color.argb(255, 240, 64, 64);
    private static final int colorOrange = Color.argb(255, 244, 150, 0);
    private static final int colorGray = Color.argb(255, 200, 200, 200);
    private static final int colorLightGray = Color.argb(255, 200, 200, 201);
    private static final int colorBlue = Color.argb(255, 12, 146, 240);
    private static final int colorGreen = Color.argb(255, 82, 175, 66);
    /**
     * Matches the exact tip text. Any text without a case, as well as the reply tip, gets blue. A
     * null argument throws NullPointerException, because switching on a null String does.
     */
    public static int getTipsColor(String tips){
        switch (tips){
            case "新消息":
                return colorOrange;
            case "待付款":
            case "未拷片":
            case "换专家":
            case "未关联":
            case "未送达":
                return colorRed;
            case "已接收":
                return colorGray;
            case "草稿":
                return colorLightGray;
            case "需回复":
                return colorBlue;
            case "需补充":
                return colorGreen;
                default:
                    return colorBlue;
        }
    }

    public static class Background{
        /**
         * Static and keyed by the boxed colour int, so entries live as long as the class is loaded
         * and the cache is never cleared.
         */
        private static final HashMap cache = new HashMap();
        public static GradientDrawable create(int color){
            GradientDrawable bg = new GradientDrawable();
            // GradientDrawable takes the corner radius in pixels, so the visual rounding varies
            // with screen density.
            bg.setCornerRadius(6.0f);
            bg.setColor(color);
            return bg;
        }

        /**
         * For example, the first call with colorRed creates and stores a drawable, and a second
         * call with the same int returns that same object.
         */
        public static GradientDrawable getBackground(int color) {
            GradientDrawable bg = (GradientDrawable) cache.get(color);
            if (bg != null) return bg;
            bg = create(color);
            cache.put(color, bg);
            return bg;
        }
    }
}
