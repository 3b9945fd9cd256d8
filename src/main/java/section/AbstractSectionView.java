package section;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

/**
 * Base of the drawer's app cells. The icon padding starts as the all-apps padding fraction the
 * launcher holds; a cell multiplies it by its icon size once, in its constructor or adapter.
 */
public abstract class AbstractSectionView extends View {
    public float iconInset;
    public float iconPadding;
    public float inset;
    public float cornerRatio;
    public float strokeWidth;
    public final RectF cellRect = new RectF();

    public AbstractSectionView(Context context) {
        super(context);
        float fraction = Launcher.instance.allAppsIconPadding;
        // All five fields start equal to the padding fraction. Each is scaled by the icon size
        // once; a second scaling compounds it, so fraction 0.1 and size 100 give 10, then 1000.
        iconInset = iconPadding = inset = strokeWidth = cornerRatio = fraction;
    }

    /** Sets the paint an icon bitmap is drawn with back to a plain stroke. */
    public static void preparePaint(Paint paint) {
        // Only the style changes; colour, width and the rest of the paint stay as they were.
        paint.setStyle(Paint.Style.STROKE);
    }
}
