/*
 * Draws a battery card: a "Battery" title, a "<level>% left, <state>" line and a horizontal bar
 * with a round knob at the battery level. A live widget posts a delayed load task when attached
 * and refreshes through the BatteryListener callback onStatusChanged(), which stores fresh values
 * and repaints only while attached. onDraw lays everything out from one unit equal to a fortieth
 * of the inner box width, so the card scales with the view. A short tap inside that box, outside
 * edit mode, opens the battery usage screen.
 */
package app.widgets;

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

import app.graphics.AppLoadTask;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import widgets.BatteryListener;
import app.tiles.ShortcutClickListener;
import app.util.MathUtils;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class BatteryWidget extends WidgetView implements BatteryListener {
    public static final int DEFAULT_VALUE = 0;
    public boolean attached = false;
    public final RectF bounds;
    /**
     * Recorded on ACTION_DOWN in onTouch and compared against the ACTION_UP position to decide
     * whether the gesture was a tap; they keep the last press until the next one.
     */
    public float touchDownX;
    public float touchDownY;
    public final Typeface typeface;
    public final TextPaint textPaint;
    /**
     * Holds chargingLabel or dischargingLabel once a status has been read; on a live widget it
     * stays empty until then, so a draw before the first update shows "0% left, ".
     */
    public String statusText = "";
    /**
     * Whole percent used for both the text and the knob position; 0 maps to the bar's left end and
     * 100 to its right end.
     */
    public int batteryLevel;
    public final Context appContext;
    public final boolean preview;
    public final Paint strokePaint;
    public final Path textPath;
    public String chargingLabel = "";
    public String dischargingLabel = "";

    /**
     * In preview mode the widget shows a fixed 70% discharging reading and gets no click listener.
     * Otherwise the real values arrive later through onStatusChanged().
     */
    public BatteryWidget(Context context, LauncherItem launcherItem, boolean dontLoadData, boolean isPreview) {
        super(context, launcherItem);
        this.appContext = context;
        this.preview = isPreview;
        this.bounds = new RectF();
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPath = new Path();
        // The bold font is built from the bundled asset once per instance and reused on every
        // draw.
        this.typeface = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/tp6.ttf"), Typeface.BOLD);
        this.dischargingLabel = "DisCharging";
        this.chargingLabel = "Charging";

        if (isPreview) {
            this.batteryLevel = 70;
            this.statusText = dischargingLabel;
        } else {
            setOnClickListener(new ShortcutClickListener(context, 1));
        }
    }

    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.BATTERY;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.preview) {
            // Set before the delayed load, so the onStatusChanged() it triggers can invalidate the
            // view. Preview widgets never set it, so they never repaint from a refresh.
            this.attached = true;
            new Handler().postDelayed(new AppLoadTask(this, 2), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onStatusChanged() {
        // The cast to int drops any fraction, so a reading of 70.9 is shown and drawn as 70.
        this.batteryLevel = (int) LauncherHelper.getBatteryLevel(this.appContext);
        if (LauncherHelper.isCharging(this.appContext)) {
            this.statusText = this.chargingLabel;
        } else {
            this.statusText = dischargingLabel;
        }
        // Without this check a detached widget would request a redraw; while detached the values
        // are only stored and appear on the next draw.
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.viewBounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        // The horizontal margin: 2.5% of the width on each side, leaving 95% for the content box.
        float horizontalMargin = this.viewBounds.width() * 0.025f;
        float topMargin = this.viewBounds.height() * 0.025f;
        this.bounds.left = horizontalMargin;
        this.bounds.top = topMargin;
        this.bounds.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(this.viewBounds, 0.95f, horizontalMargin);
        this.bounds.bottom = MathUtils.offsetByHeight(this.viewBounds, 0.95f, topMargin);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTypeface(this.typeface);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        // The title is 3 units tall, where one unit is bounds.width() / 40; with a 400 px wide box
        // the unit is 10 px, the title is 30 px and the status line below is 20 px.
        this.textPaint.setTextSize((this.bounds.width() / 40.0f) * 3.0f);
        this.textPath.reset();
        // One horizontal path through the box centre, inset 2 units from each side, carries both
        // text lines; only their vertical offsets differ.
        this.textPath.moveTo(this.bounds.left + ((this.bounds.width() / 40.0f) * 2.0f), this.bounds.centerY());
        this.textPath.lineTo(this.bounds.right - ((this.bounds.width() / 40.0f) * 2.0f), this.bounds.centerY());
        // The negative vertical offset lifts the title 3 units above the centre line, while the
        // status text at the next draw call sits 1 unit below it.
        canvas.drawTextOnPath("Battery", this.textPath, 0.0f, -((this.bounds.width() / 40.0f) * 3.0f), this.textPaint);
        StringBuilder hb = new StringBuilder();
        hb.append(this.batteryLevel);
        hb.append("% left, ");
        hb.append(this.statusText);
        this.textPaint.setTextSize((this.bounds.width() / 40.0f) * 2.0f);
        canvas.drawTextOnPath(hb.toString(), this.textPath, 0.0f, this.bounds.width() / 40.0f, this.textPaint);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth((this.bounds.width() / 40.0f) / 2.0f);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setColor(Color.parseColor("#80FFFFFF"));
        this.textPath.reset();
        // The dim, half-transparent track sits 3 units above the box bottom and spans the same
        // inset width as the text.
        this.textPath.moveTo(this.bounds.left + ((this.bounds.width() / 40.0f) * 2.0f), this.bounds.bottom - ((this.bounds.width() / 40.0f) * 3.0f));
        this.textPath.lineTo(this.bounds.right - ((this.bounds.width() / 40.0f) * 2.0f), this.bounds.bottom - ((this.bounds.width() / 40.0f) * 3.0f));
        canvas.drawPath(this.textPath, this.strokePaint);
        // Track length split into 100 steps, one per percent: a 400 px box gives a 360 px track
        // and 3.6 px per percent, so a level of 70 ends the bright segment 252 px from the track
        // start.
        float gap = ((this.bounds.right - ((this.bounds.width() / 40.0f) * 2.0f)) - (this.bounds.left + ((this.bounds.width() / 40.0f) * 2.0f))) / 100.0f;
        this.strokePaint.setColor(Color.parseColor("#FFFFFF"));
        this.textPath.reset();
        this.textPath.moveTo(this.bounds.left + ((this.bounds.width() / 40.0f) * 2.0f), this.bounds.bottom - ((this.bounds.width() / 40.0f) * 3.0f));
        this.textPath.lineTo((this.bounds.left + ((this.bounds.width() / 40.0f) * 2.0f)) + (((float) this.batteryLevel) * gap), this.bounds.bottom - ((this.bounds.width() / 40.0f) * 3.0f));
        canvas.drawPath(this.textPath, this.strokePaint);
        this.strokePaint.setStyle(Paint.Style.FILL);
        // The filled knob caps the bright segment; its radius is 3 units / 4, e.g. 7.5 px for a
        // 400 px box, with the stroke width at half a unit.
        canvas.drawCircle((this.bounds.left + ((this.bounds.width() / 40.0f) * 2.0f)) + (((float) this.batteryLevel) * gap), this.bounds.bottom - ((this.bounds.width() / 40.0f) * 3.0f), ((this.bounds.width() / 40.0f) * 3.0f) / 4.0f, this.strokePaint);
        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class handles touches, so dragging and resizing the widget never
        // opens the battery screen.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; all other actions are ignored.
        if (action == 0) {
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
        } else if (action == 1 && LauncherHelper.isSmallMove(this.touchDownX, motionEvent.getX(), this.touchDownY, motionEvent.getY(), false, false) && this.touchDownX > this.bounds.left && this.touchDownX < this.bounds.right && this.touchDownY > this.bounds.top && this.touchDownY < this.bounds.bottom) {
            LauncherHelper.openBatteryUsage(this.appContext);
        }
        // Returning false reports the event as not consumed, both for taps and for other gestures.
        return false;
    }

    /**
     * Both hooks are empty, so the widget keeps its bundled font and white colours regardless of
     * launcher typeface or theme changes.
     */
    @Override
    public final void updateTypeface(Typeface typeface2) {
    }

    @Override
    public final void onThemeColorChanged(String color) {
    }
}
