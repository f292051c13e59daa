/*
 * Radio button that draws itself as a filled circle inside a stroked ring. Both are centered and
 * sized from the smaller half-dimension. Checking or unchecking runs a 200 ms eased animation
 * between 0 and 1, and each update stores the progress and redraws. The circles grow when the
 * button is checked and shrink when it is unchecked. Colors come from the cr_fill_color and
 * cr_stroke_color attributes and default to white. The fill color is also the value the radio
 * stands for in a color group.
 */
package pacs.app.galmenix.com.ocr.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatRadioButton;

import pacs.app.galmenix.com.R;

public class ColorRadio extends AppCompatRadioButton implements ValueAnimator.AnimatorUpdateListener {
    private int fillColor = -1;
    private int strokeColor = -1;
    /**
     * 0 when unchecked, 1 when checked, and in between during the animation.
     */
    private float animationProgress = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ValueAnimator animator;

    public ColorRadio(Context context) {
        this(context, null, 0);
    }

    public ColorRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public ColorRadio(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private float scaleFillRadius(float radius){
        // The fill grows from 0.6 to 0.72 of the radius, so with radius 30 it goes from 18 to
        // 21.6.
        return radius * (0.6f + 0.120000005f * animationProgress);
    }

    private float scaleStrokeRadius(float radius){
        // The ring grows from 0.6 to 0.9 of the radius, so with radius 30 it goes from 18 to 27.
        // When checked, a gap opens between the fill and the ring.
        return radius * (0.6f + 0.29999995f * animationProgress);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ColorRadio);
        fillColor = array.getColor(R.styleable.ColorRadio_cr_fill_color, Color.WHITE);
        strokeColor = array.getColor(R.styleable.ColorRadio_cr_stroke_color, Color.WHITE);
        array.recycle();

        // Removes the standard radio mark so only the drawn circles show.
        setButtonDrawable(null);

        paint.setColor(fillColor);
        paint.setStrokeWidth(5);
    }

    private ValueAnimator getAnimator() {

        // Reused, so a reverse during a running animation turns back from the current progress.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(this);
            animator.setDuration(200);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        }

        return animator;
    }

    @Override
    public void draw(//绘制
                     Canvas canvas) {
        super.draw(canvas);

        float centerX = getWidth()/2f;//中心点
        float centerY = getHeight()/2f;

        // A 100 by 60 view gives center (50, 30) and radius 30.
        float radius = Math.min(centerX, centerY);//半径

        float fillRadius = scaleFillRadius(radius);//填充圆圈
        float strokeRadius = scaleStrokeRadius(radius);//描边圆圈

        canvas.save();
        // The paint is shared, so its color and style are reset before each circle.
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, fillRadius, paint);

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerX, centerY, strokeRadius, paint);
        canvas.restore();
    }

    @ColorInt
    public int getColor() {
        return fillColor;
    }

    //执行动画
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        animationProgress = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        // Compared before super.setChecked, which would make the two values equal.
        boolean changed = (checked != this.isChecked());

        super.setChecked(checked);

        if (changed) {
            // Checking plays the progress up to 1, and unchecking plays it back toward 0.
            ValueAnimator valueAnimator = getAnimator();
            if (checked) valueAnimator.start();//开始动画
            else valueAnimator.reverse();
        }
    }

    //设置颜色
    public void setColor(@ColorInt int color) {
        // Changes only the fill color, and the ring keeps its stroke color.
        fillColor = color;
        paint.setColor(color);
    }
}
