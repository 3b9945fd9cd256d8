/*
 * Draws a round-ended button with one of two resource icons on a translucent pill. The constructor
 * stores the sizes and the mode, then setUp builds the paint, the bounds rectangle and the icon
 * once, and onDraw reuses them on every frame. Mode 0 uses cc_icon untinted, and every other mode
 * uses icon_settings multiplied by white.
 */
package app.dock;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import compat.DrawableLoader;
import compat.TypedValueCache;
import com.quavitec.darkfusionlauncher.R;

public final class IconButtonView extends View {
    public Paint paint;
    public RectF bounds;
    public Drawable icon;
    /**
     * A value of 0 picks cc_icon; any other value picks icon_settings with a colour filter.
     */
    public final int mode;
    public final Context context;
    public final int width;
    public final int height;
    public final int padding;

    public IconButtonView(Context context2, int i, int i2, int i3, int i4) {
        super(context2);
        this.mode = i4;
        this.context = context2;
        this.width = i2;
        // The first int argument is stored as height and the second as width.
        this.height = i;
        this.padding = i3;
        setUp();
    }

    public final void setUp() {
        switch (mode) {
            case 0:
                int i5 = this.padding * 2;
                int i6 = this.width / 2;
                int i7 = (i5 + (this.padding * 3)) / 2;
                this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.paint.setStyle(Paint.Style.FILL);
                this.bounds = new RectF();
                // The right edge comes from height and the bottom from width, so the first
                // constructor argument sets the horizontal extent and the second the vertical one.
                this.bounds.set(0.0f, 0.0f, (float) this.height, (float) this.width);
                Resources resources = this.context.getResources();
                ThreadLocal typedValueCache = TypedValueCache.typedValue;
                this.icon = DrawableLoader.getDrawable(resources, R.drawable.cc_icon, null);
                return;
            default:
                int i8 = this.padding * 2;
                int i9 = this.width / 2;
                int i10 = (i8 + (this.padding * 3)) / 2;
                this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.paint.setStyle(Paint.Style.FILL);
                this.bounds = new RectF();
                this.bounds.set(0.0f, 0.0f, (float) this.height, (float) this.width);
                Resources resources2 = this.context.getResources();
                ThreadLocal typedValueCache2 = TypedValueCache.typedValue;
                this.icon = DrawableLoader.getDrawable(resources2, R.drawable.icon_settings, null);
                if (this.icon != null) {
                    // Multiplying by opaque white keeps the icon's own colours; the filter is
                    // applied only when the drawable loaded.
                    this.icon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (mode) {
            case 0:
                super.onDraw(canvas);
                // The fill colour comes from AppGlobals.translucentFill and is parsed again on
                // every draw.
                this.paint.setColor(Color.parseColor(com.google.android.gms.common.internal.AppGlobals.translucentFill));
                this.paint.setStyle(Paint.Style.FILL);
                // A corner radius of half the height fully rounds the short ends, so square bounds
                // draw a circle.
                canvas.drawRoundRect(this.bounds, this.bounds.height() / 2.0f, this.bounds.height() / 2.0f, this.paint);
                this.paint.setColor(Color.WHITE);
                this.paint.setStyle(Paint.Style.STROKE);
                // save and restore keep the translate from affecting later drawing on the same
                // canvas.
                canvas.save();
                canvas.translate(this.bounds.left, this.bounds.top);
                // The icon is inset from the left and top by a quarter of the bounds width; right
                // and bottom come from DrawSteps.minusWidthFraction. This relies on setUp having
                // loaded a drawable.
                this.icon.setBounds((int) (this.bounds.width() * 0.25f), (int) (this.bounds.width() * 0.25f), (int) (com.google.android.gms.internal.ads.DrawSteps.minusWidthFraction(this.bounds, 0.25f, this.bounds.width())), (int) (com.google.android.gms.internal.ads.DrawSteps.minusWidthFraction(this.bounds, 0.25f, this.bounds.height())));
                this.icon.draw(canvas);
                canvas.restore();
                return;
            default:
                super.onDraw(canvas);
                this.paint.setColor(Color.parseColor(com.google.android.gms.common.internal.AppGlobals.translucentFill));
                this.paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(this.bounds, this.bounds.height() / 2.0f, this.bounds.height() / 2.0f, this.paint);
                this.paint.setColor(Color.WHITE);
                this.paint.setStyle(Paint.Style.STROKE);
                canvas.save();
                canvas.translate(this.bounds.left, this.bounds.top);
                this.icon.setBounds((int) (this.bounds.width() * 0.25f), (int) (this.bounds.width() * 0.25f), (int) (com.google.android.gms.internal.ads.DrawSteps.minusWidthFraction(this.bounds, 0.25f, this.bounds.width())), (int) (com.google.android.gms.internal.ads.DrawSteps.minusWidthFraction(this.bounds, 0.25f, this.bounds.height())));
                this.icon.draw(canvas);
                canvas.restore();
                return;
        }
    }
}
