/*
 * Shows a localizer image with a line layer on top, a HHDicomCanvasView set to LINE mode with
 * touch locked. setLocalizerImageUrl loads the image, and once loading completes, canSyncLine
 * reports true. As a HHLocalizerObserver, updateLine finds the model whose name matches the given
 * file path. It parses the start and end "x,y" strings of that model's first result into a
 * rectangle in image pixels, and drawLine maps that rectangle into view coordinates.
 * localizerModels must be assigned by the caller before updateLine runs, because findModel
 * iterates over it.
 */
package pacs.app.galmenix.com.dicom.localizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import pacs.app.galmenix.com.databinding.HhDicomLocalizersViewBinding;
import pacs.app.galmenix.com.dicom.model.HHDicomLocalizerModel;
import pacs.app.galmenix.com.dicom.model.HHLocalizerResultModel;
import pacs.app.galmenix.com.dicom.service.download.HHDicomGlideLoader;
import pacs.app.galmenix.com.dicom.widget.HHDicomCanvasView;

public class HHDicomlocalizersView extends FrameLayout implements HHLocalizerObserver {
    private HhDicomLocalizersViewBinding binding;
    public ArrayList<HHDicomLocalizerModel> localizerModels;
    private boolean lineSyncable;

    public HHDicomlocalizersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public boolean canSyncLine() {
        return lineSyncable;
    }

    public void drawLine(RectF rectf) {
        Drawable drawable = binding.localizerImage.getDrawable();
        // The drawable bounds give the image's intrinsic size in pixels, which is later multiplied
        // by the matrix scale.
        Rect imageRect = drawable.getBounds();
        //获取缩放系数
        float imageWidth = imageRect.width();
        float imageHeight = imageRect.height();

        Matrix m = binding.localizerImage.getImageMatrix();
        float[] values = new float[10];
        // getValues needs at least 9 slots.
        m.getValues(values);

        // Empty space left beside the scaled image. Example: a view 1000 wide with a 500 px image
        // at scale 1.6 gives w = 1000 - 800 = 200, so lm = 100.
        int w = (int) binding.localizerImage.getWidth()-(int)(imageWidth * values[Matrix.MSCALE_X]);
        int h = (int) binding.localizerImage.getHeight()-(int)(imageHeight * values[Matrix.MSCALE_Y]);

        // Half of the empty space is used as the offset, which assumes the image is centred; the
        // matrix translation values are not read.
        int lm = w/2;
        int tm = h/2;
        float left = rectf.left;
        float right = rectf.right;
        float top = rectf.top;
        float bottom = rectf.bottom;
        // Each coordinate is truncated to an int, scaled and then offset. Example: left 50.7
        // becomes 50 * 1.6 + 100 = 180.
        left = ((int)left) * values[Matrix.MSCALE_X] + lm;
        right = ((int)right) * values[Matrix.MSCALE_X] + lm;
        top = ((int)top) * values[Matrix.MSCALE_Y] + tm;
        bottom = ((int)bottom) * values[Matrix.MSCALE_Y] + tm;

        RectF rf = new RectF(left, top, right, bottom);
        binding.drawer.drawLine(rf);
    }

    public void setLocalizerImageUrl(String url) {
        HHDicomGlideLoader.loadImage(getContext(),url, binding.localizerImage, new HHDicomGlideLoader.DicomImageLoadingListener() {
            @Override
            public void onLoadingCancelled(String imageUri, ImageView view) {

            }

            @Override
            public void onLoadingComplete(String imageUri, ImageView view, Bitmap loadedImage) {
                // Only a completed load enables line sync; a cancelled or failed load leaves
                // lineSyncable unchanged.
                lineSyncable = true;
            }

            @Override
            public void onLoadingFailed(String imageUri, ImageView view, String reason) {

            }

            @Override
            public void onLoadingStarted(String imageUri, ImageView view) {

            }
        });
    }

    private void initView(Context context) {
        binding = HhDicomLocalizersViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.drawer.setDrawer(HHDicomCanvasView.Drawer.LINE);
        binding.drawer.lockTouch();
    }

    private HHDicomLocalizerModel findModel(String path){
        // Linear search in which the first model with an equal name wins; returns null if none
        // matches.
        for(HHDicomLocalizerModel m : localizerModels){
            if(TextUtils.equals(path, m.name)){
            return m;
            }
        }
        return null;
    }

    private RectF toRectF(HHLocalizerResultModel m){
        // A missing result or an empty start or end gives an all-zero rectangle.
        if(m == null || TextUtils.isEmpty(m.start) || TextUtils.isEmpty(m.end)){
            return new RectF(0,0,0,0);
        }
        String start = m.start;
        String end = m.end;
        // Example: start "12.5,30" gives left 12.5 and top 30, and end supplies right and bottom
        // the same way. A value without a comma or with a non-numeric part throws.
        String[] s = start.split(",");
        float left = Float.parseFloat(s[0]);
        float top = Float.parseFloat(s[1]);
        String[] e = end.split(",");
        float right = Float.parseFloat(e[0]);
        float bottom = Float.parseFloat(e[1]);
        return new RectF(left, top, right, bottom);
    }

    @Override
    public void updateLine(String path) {
        HHDicomLocalizerModel m = findModel(path);
        // Only the first result is drawn; if there is no match or the result is empty, the current
        // line is left as it is.
        if(m == null || m.result.isEmpty()){
            return;
        }
        drawLine(toRectF(m.result.get(0)));
    }
}
