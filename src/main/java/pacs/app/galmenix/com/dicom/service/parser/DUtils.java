/*
 * Converts between view coordinates and image pixel coordinates for an ImageView.
 * computeImageScale reads the scale from the view's image matrix and assumes the image is centred,
 * giving offset = (view size - scaled image size) / 2; convertPoint and convertImageRect subtract
 * that offset and divide by the scale, and resumePoint does the reverse. Example: a
 * 1000-pixel-wide view showing a 512-pixel-wide image at scale 1.5 has offsetX = (1000 - 768) / 2
 * = 116.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

public class DUtils {

    /**
     * Scale and centring offset of the displayed image, per axis.
     */
    private static class ImageScal {
        float scaleX;
        float scaleY;
        float offsetX;
        float offsetY;
    }

    private static ImageScal computeImageScale(ImageView imageView) {
        ImageScal imageScal = new ImageScal();
        // With no view or no drawable, the result keeps all four fields at zero.
        if(null == imageView || null == imageView.getDrawable()) return imageScal;
        Rect bounds = imageView.getDrawable().getBounds();
        int width = bounds.width();
        int height = bounds.height();
        Matrix imageMatrix = imageView.getImageMatrix();
    	float[] matrixValues = new float[10];
    	imageMatrix.getValues(matrixValues);
    	// Scale factors taken from the image matrix; the image is assumed to be centered in the view.
        float scaleX =  matrixValues[Matrix.MSCALE_X];
        float scaleY =  matrixValues[Matrix.MSCALE_Y];
        // The scaled size is truncated to int before subtracting, and the integer halving drops
        // any odd pixel.
        int offsetX = (imageView.getWidth() - (int) (width * scaleX)) / 2;
        int offsetY = (imageView.getHeight() - (int) (height * scaleY)) / 2;
        imageScal.offsetX = offsetX;
        imageScal.offsetY = offsetY;
        imageScal.scaleX = scaleX;
        imageScal.scaleY = scaleY;
        return imageScal;
    }

	public static RectF convertImageRect(RectF rectF, ImageView imageView){
		if (null == imageView || null == rectF) return rectF;
		ImageScal imageScal = computeImageScale(imageView);
        // Each edge difference is cast to int before division, so the offset shift is truncated
        // first and the scaled result stays fractional; a null view or rect returns the rect
        // unchanged.
        return new RectF((int) (rectF.left - imageScal.offsetX) / imageScal.scaleX, (int) (rectF.top - imageScal.offsetY) / imageScal.scaleY, (int) (rectF.right - imageScal.offsetX) / imageScal.scaleX, (int) (rectF.bottom - imageScal.offsetY) / imageScal.scaleY);
	}

    public static Point convertPoint(Point point, ImageView imageView){
        if (null == imageView || null == point) return new Point(0, 0);
        ImageScal imageScal = computeImageScale(imageView);
        // With the example scale, view x 500 becomes (500 - 116) / 1.5 = 256; a null view or point
        // gives (0, 0).
        return new Point((int) ((point.x - imageScal.offsetX) / imageScal.scaleX), (int) ((point.y - imageScal.offsetY) / imageScal.scaleY));
    }

    public static Point resumePoint(Point point, ImageView imageView){
        if (null == imageView || null == point) return new Point(0, 0);
        ImageScal imageScal = computeImageScale(imageView);
        // Inverse of convertPoint: image x 256 maps back to 256 * 1.5 + 116 = 500.
        return new Point((int) (point.x * imageScal.scaleX + imageScal.offsetX), (int) (point.y * imageScal.scaleY + imageScal.offsetY));
    }
}
