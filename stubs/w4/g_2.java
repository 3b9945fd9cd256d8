// Stand-in for material's MaterialShapeDrawable (R8 name w4.g_2): d = its state, h = path dirty; draws nothing.
package w4;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class g_2 extends Drawable {
    public final f_2 d = new f_2();
    public boolean h;

    @Override public void draw(Canvas canvas) {}
    @Override public void setAlpha(int alpha) {}
    @Override public void setColorFilter(ColorFilter colorFilter) {}
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
