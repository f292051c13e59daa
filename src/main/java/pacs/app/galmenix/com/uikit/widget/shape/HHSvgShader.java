package pacs.app.galmenix.com.uikit.widget.shape;

import com.github.siyamed.shapeimageview.shader.SvgShader;

/**
 * 以 raw 里的 SVG 为遮罩形状的着色器（气泡图片）。
 */
public class HHSvgShader extends SvgShader {
    public HHSvgShader(int resId, int borderType) {
        super(resId, borderType);
    }
}
