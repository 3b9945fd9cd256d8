/*
 * Draws a radio-style row for choosing status bar icon colour: a title, then a dark option in the
 * left half and a light option in the right half. Each option is an outlined circle with a label,
 * and a filled dot marks the selection. Every onDraw recomputes the layout from the current view
 * width, so the row scales with whatever width the parent gives it. setStatusBarIconDark changes
 * the selection and requests a redraw, while touches go to a TouchHandler built with this view.
 */
package app.statusbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.common.internal.AppGlobals;
import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.drawer3.TouchHandler;

import util.MathUtils;

public final class StatusBarIconToggle extends View {

    /**
     * Starts on dark until setStatusBarIconDark is called.
     */
    public boolean darkSelected = true;
    public final Context context;
    public float rowTop;
    public final RectF optionsRect;
    public final Paint circlePaint;
    public int unit;
    public float radius;
    public float touchX;
    public final TextPaint titlePaint;
    public final TextPaint labelPaint;
    public OnColorChangeListener listener;
    public float touchY;

    public StatusBarIconToggle(Launcher context) {
        super(context);
        setWillNotDraw(false);
        this.context = context;
        this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint.setColor(Color.WHITE);
        this.circlePaint.setStyle(Paint.Style.STROKE);
        this.circlePaint.setStrokeWidth(3.0f);
        this.optionsRect = new RectF();
        this.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.titlePaint.setColor(Color.WHITE);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the title size is 14dp converted to pixels and
        // truncated; the labels below use 13dp the same way.
        this.titlePaint.setTextSize((int) TypedValue.applyDimension(1, 14.0f, getResources().getDisplayMetrics()));
        this.titlePaint.setTextAlign(Paint.Align.LEFT);
        this.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint.setColor(Color.WHITE);
        this.labelPaint.setTextSize((int) TypedValue.applyDimension(1, 13.0f, getResources().getDisplayMetrics()));
        this.labelPaint.setTextAlign(Paint.Align.LEFT);
        setOnTouchListener(new TouchHandler(context, this, 17));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Geometry scales with width. For 1026 pixels, unit is 51 (51.3 truncated), rowTop is 86.7
        // and radius is 25.5. The options rect then spans 25.5 to 1000.5 horizontally and 86.7 to
        // 163.2 vertically, giving a centre Y of 124.95.
        this.unit = (int) (getWidth() * 0.05f);
        float f = this.unit * 1.7f;
        this.rowTop = f;
        this.radius = this.unit * 0.5f;
        this.optionsRect.set(this.unit * 0.5f, f, getWidth() - (this.unit * 0.5f), this.rowTop + (this.radius * 3.0f));

        Paint paint = this.circlePaint;
        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), AppGlobals.textHex, paint);

        this.titlePaint.setTextAlign(Paint.Align.LEFT);
        TextPaint textPaint = this.titlePaint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, textPaint);
        Context context = this.context;
        // The title baseline sits 3.2 radii above the row centre, at 43.35 in the example above,
        // starting at the view's left edge.
        canvas.drawText(context.getResources().getString(R.string.status_bar_icon_color), 0.0f, this.optionsRect.centerY() - (this.radius * 3.2f), this.titlePaint);

        TextPaint textPaint3 = this.labelPaint;
        StringBuilder iconColorPrimaryText = new StringBuilder("#");
        iconColorPrimaryText.append(AppGlobals.textHex);
        // The label colour is rebuilt on each pass from '#' plus AppGlobals.textHex, so a change
        // there shows on the next redraw. Color.parseColor throws IllegalArgumentException if the
        // result is not a valid colour.
        textPaint3.setColor(Color.parseColor(iconColorPrimaryText.toString()));

        RectF rectF = this.optionsRect;
        this.circlePaint.setStyle(Paint.Style.STROKE);
        // The dark ring is anchored from the rect's left edge and the light ring from its centre
        // X, splitting the row into two halves.
        canvas.drawCircle(DrawSteps.plusHeightDivided(rectF, 2.0f, rectF.left), this.optionsRect.centerY(), this.radius, this.circlePaint);

        String dark = context.getResources().getString(R.string.dark);

        float textX = DrawSteps.plusHeightDivided(this.optionsRect, 2.0f, this.optionsRect.left) + (this.radius * 1.5f);
        // Each label starts 1.5 radii to the right of its ring's anchor point, and adding the
        // descent lowers the baseline toward the ring's centre line.
        canvas.drawText(dark, textX, this.optionsRect.centerY() + this.labelPaint.descent(), this.labelPaint);

        RectF rectF2 = this.optionsRect;
        this.circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(DrawSteps.plusHeightDivided(rectF2, 2.0f, rectF2.centerX()), this.optionsRect.centerY(), this.radius, this.circlePaint);

        String light = context.getResources().getString(R.string.light);

        canvas.drawText(light, DrawSteps.plusHeightDivided(this.optionsRect, 2.0f, this.optionsRect.centerX()) + (this.radius * 1.5f), this.optionsRect.centerY() + this.labelPaint.descent(), this.labelPaint);

        // The selected option gets a filled dot of half the ring radius. The paint is left in FILL
        // afterwards, which is why each ring draw sets STROKE again first.
        if (this.darkSelected) {
            this.circlePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(DrawSteps.plusHeightDivided(rectF, 2.0f, rectF.left), this.optionsRect.centerY(), this.radius * 0.5f, this.circlePaint);
        } else {
            this.circlePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(DrawSteps.plusHeightDivided(rectF, 2.0f, rectF.centerX()), this.optionsRect.centerY(), this.radius * 0.5f, this.circlePaint);
        }
    }

    public void setOnStatusBarIconColorChange(OnColorChangeListener listener) {
        this.listener = listener;
    }

    public void setStatusBarIconDark(boolean dark) {
        this.darkSelected = dark;
        invalidate();
    }
}
