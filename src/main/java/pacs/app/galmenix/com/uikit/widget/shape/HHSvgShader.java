package pacs.app.galmenix.com.uikit.widget.shape;

import com.github.siyamed.shapeimageview.shader.SvgShader;

/**
 * A shader masked by an SVG shape from raw (bubble images).
 */
public class HHSvgShader extends SvgShader {
    public HHSvgShader(int resId, int borderType) {
        super(resId, borderType);
    }
}
