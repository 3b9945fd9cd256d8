// Stand-in for material's MaterialShapeDrawable (R8 package w4): d = its state, h = path dirty; j(context) =
// initializeElevationOverlay, k(width) = setStrokeWidth. Draws nothing.
package w4;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import drawing.InnerShapeDrawable;
import drawing.MaterialShapeState;

public class MaterialShapeDrawable extends Drawable implements InnerShapeDrawable {
    public final MaterialShapeState d = new MaterialShapeState();
    public boolean h;
    public ShapeAppearanceModel model;

    public MaterialShapeDrawable() {}

    public MaterialShapeDrawable(ShapeAppearanceModel model) {
        this.model = model;
    }

    public void j(Context context) {}

    public void k(float strokeWidth) {
        d.cornerRadius = strokeWidth;
        invalidateSelf();
    }

    @Override public void setShapeAppearanceModel(ShapeAppearanceModel model) { this.model = model; invalidateSelf(); }
    @Override public boolean onStateChange(int[] state) { return super.onStateChange(state); }
    /**
     * This draws nothing, whereas material's drawable paints its fill and stroke.
     */
    @Override public void draw(Canvas canvas) {}
    /**
     * Alpha and the colour filter are ignored here; material applies both when drawing.
     */
    @Override public void setAlpha(int alpha) {}
    @Override public void setColorFilter(ColorFilter colorFilter) {}
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
