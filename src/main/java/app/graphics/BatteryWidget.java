/*
 * Draws a battery widget as a filled rounded rectangle, an outline inset within it and the charge
 * percent as bold text centred along a path, all sized from the view's own width and height. The
 * percent is read in onStatusChanged and drawn after the next invalidate. Preview instances show a
 * fixed 70, never register for touch and never start refreshes. Outside workspace edit mode, a tap
 * that lands inside the drawn area opens battery usage.
 */
package app.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import widgets.BatteryListener;
import app.weather.UiUpdater;
import app.util.MathUtils;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class BatteryWidget extends WidgetView implements BatteryListener {
    /**
     * Set only for non-preview widgets while they are in a window; every invalidate in this class
     * is gated on it, so a detached view is never redrawn from here.
     */
    public boolean attached = false;
    public final TextPaint textPaint16;
    public final Paint fillPaint;
    public final Path path;
    public final RectF bounds;
    /**
     * Index 0 is the text colour and index 1 the fill and outline colour; both are parsed again on
     * every draw.
     */
    public final String[] colors;
    public final Context context7;
    public final boolean preview;
    public float downX;
    public float downY;
    /**
     * Drawn as the number followed by a percent sign; it stays 0 until the first status change
     * unless preview has set it to 70.
     */
    public int percent;
    public Typeface typeface;

    public BatteryWidget(Context context, LauncherItem item, boolean zoomIn, boolean isPreview) {
        super(context, item);
        this.context7 = context;
        this.preview = isPreview;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint16 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        Launcher.lock.getClass();
        Launcher.instance.getFontName();
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + "tp6.ttf");
        this.bounds = new RectF();
        this.colors = new String[]{"#000000", "#facd11"};
        if (isPreview) {
            this.percent = 70;
        } else {
            // Only live widgets listen for touches; a preview skips this, so its onTouch never
            // runs.
            setOnTouchListener(this);
        }
    }

    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.BATTERY;
    }

    /**
     * The passed value is ignored; this only triggers a redraw, and the percent comes from
     * onStatusChanged().
     */
    @Override
    public final void onThemeColorChanged(String color) {
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void onStatusChanged() {
        this.percent = (int) LauncherHelper.getBatteryLevel(this.context7);
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.preview) {
            this.attached = true;
            // First refresh comes 350 ms after attach, through UiUpdater kind 1.
            new Handler().postDelayed(new UiUpdater(this, 1), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layout is recomputed on every draw: bounds starts 20% in from the left and top of
        // the view, so a 200x100 view gives left 40 and top 20, and the helpers extend it by 0.6
        // of the frame.
        this.frame.set(0.0F, 0.0F, (float) getWidth(), (float) getHeight());
        RectF rectF = this.bounds;
        rectF.left = this.frame.width() * 0.2F;
        rectF.top = this.frame.height() * 0.2F;
        rectF.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(this.frame, 0.6F, rectF.left);
        rectF.bottom = MathUtils.addHeightFraction(this.frame, 0.6F, rectF.top);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.parseColor(this.colors[1]));
        // The unit is one fortieth of a bounds side. The fill is inset 3 units horizontally and 4
        // vertically. The corner radius is 4 times the sum of the width and height units, so
        // bounds of 120x60 give 4*(3+1.5)=18.
        float left = this.bounds.left + ((this.bounds.width() / 40.0F) * 3.0F);
        float top = this.bounds.top + ((this.bounds.height() / 40.0F) * 4.0F);
        float right = this.bounds.right - ((this.bounds.width() / 40.0F) * 3.0F);
        float bottom = this.bounds.bottom - ((this.bounds.height() / 40.0F) * 4.0F);
        float width = (this.bounds.width() / 40.0F) + (this.bounds.height() / 40.0F);
        canvas.drawRoundRect(left, top, right, bottom, width * 4.0F, ((this.bounds.width() / 40.0F) + (this.bounds.height() / 40.0F)) * 4.0F, this.fillPaint);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        // The outline stroke is a quarter of the summed unit (1.125 for 120x60 bounds) and is
        // inset only 2 units, so it frames the fill.
        this.fillPaint.setStrokeWidth(((this.bounds.width() / 40.0F) + (this.bounds.height() / 40.0F)) / 4.0F);
        float left2 = this.bounds.left + ((this.bounds.width() / 40.0F) * 2.0F);
        float top2 = this.bounds.top + ((this.bounds.height() / 40.0F) * 2.0F);
        float right2 = this.bounds.right - ((this.bounds.width() / 40.0F) * 2.0F);
        float bottom2 = this.bounds.bottom - ((this.bounds.height() / 40.0F) * 2.0F);
        float width2 = (this.bounds.width() / 40.0F) + (this.bounds.height() / 40.0F);
        canvas.drawRoundRect(left2, top2, right2, bottom2, width2 * 4.0F, ((this.bounds.width() / 40.0F) + (this.bounds.height() / 40.0F)) * 4.0F, this.fillPaint);
        this.textPaint16.setColor(Color.parseColor(this.colors[0]));
        this.textPaint16.setStyle(Paint.Style.FILL);
        this.textPaint16.setTextSize(((this.bounds.width() / 40.0F) + (this.bounds.height() / 40.0F)) * 4.0F);
        this.textPaint16.setTextAlign(Paint.Align.CENTER);
        this.textPaint16.setTypeface(this.typeface);
        // This call replaces the previous setTypeface, so the bold variant of the current typeface
        // is what gets drawn.
        this.textPaint16.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));
        this.path.reset();
        // The text runs along a horizontal path at centerY that ends one width unit short of the
        // right edge. With CENTER alignment the text is centred on that path, and the vertical
        // offset of a third of the text size moves it below the centre line.
        this.path.moveTo(this.bounds.left, this.bounds.centerY());
        this.path.lineTo(this.bounds.right - (this.bounds.width() / 40.0F), this.bounds.centerY());
        canvas.drawTextOnPath(this.percent + "%", this.path, 0.0F, ((((this.bounds.width() / 40.0F) + (this.bounds.height() / 40.0F)) * 4.0F) / 3.0F), this.textPaint16);
        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Launcher.lock.getClass();
        // In edit mode the base class handles the touch, so the widget can be moved instead of
        // opening anything.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(v, event);
        }
        int action = event.getAction();
        // 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP; the down point is kept so it can be
        // compared when the finger lifts.
        if (action == 0) {
            this.downX = event.getX();
            this.downY = event.getY();
        } else if (action == 1) {
            float endX = event.getX();
            float endY = event.getY();
            if (LauncherHelper.isSmallMove(this.downX, endX, this.downY, endY, false, false)) {
                float f2 = this.downX;
                RectF rectF = this.bounds;
                // Only the down point is tested against bounds, and only after isSmallMove accepts
                // the gesture; the method returns false in every case, so the event is never
                // consumed here.
                if (f2 > rectF.left && f2 < rectF.right && this.downY > rectF.top && this.downY < rectF.bottom) {
                    LauncherHelper.openBatteryUsage(context7);
                }
            }
        }
        return false;
    }

    @Override
    public final void updateTypeface(Typeface face) {
        // The new face is used from the next draw, and it is also the base for the bold variant
        // built there.
        this.typeface = face;
        if (this.attached) {
            invalidate();
        }
    }

}
