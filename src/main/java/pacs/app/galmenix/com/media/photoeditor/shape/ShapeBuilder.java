package pacs.app.galmenix.com.media.photoeditor.shape;

import android.graphics.Color;

/**
 * How the brush draws: its colour and width.
 */
public class ShapeBuilder {
    private int shapeColor = Color.RED;
    private float shapeSize = 12f;

    public ShapeBuilder withShapeColor(int color) {
        this.shapeColor = color;
        return this;
    }

    public int getShapeColor() {
        return shapeColor;
    }

    public float getShapeSize() {
        return shapeSize;
    }
}
