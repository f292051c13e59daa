/*
 * An image view whose picture is masked by a vector shape: the ShaderImageView base class asks
 * createImageViewHelper for its shader helper, and this class hands back one built from a raw SVG
 * shape resource.
 */
package pacs.app.galmenix.com.uikit.widget.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.github.siyamed.shapeimageview.ShaderImageView;
import com.github.siyamed.shapeimageview.shader.ShaderHelper;

import pacs.app.galmenix.com.R;

public class HHBubbleImageView extends ShaderImageView {

    public HHBubbleImageView(Context context) {
        super(context);
    }

    @Override
    public ShaderHelper createImageViewHelper() {
        return new HHSvgShader(R.raw.hh_shape_image, 1);
    }

    public HHBubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HHBubbleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
