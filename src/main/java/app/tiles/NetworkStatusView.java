/*
 * Draws a status strip with the carrier name on the left, an optional WiFi label and tinted icon
 * after it, and a battery gauge with a percentage label on the right. The carrier name, battery
 * level and WiFi state are read once in the constructor; the battery level and WiFi flag are final
 * and stay fixed for the view's life. onDraw recomputes all geometry from the view's width and
 * height on each frame. strokeGap is carried between frames, because the outline's stroke width
 * reads it before the frame recomputes it.
 */
package app.tiles;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.config.PathHelper;
import app.launcher.LauncherHelper;
import app.widget4.UiConstants;
import widgets.BatteryListener;

public final class NetworkStatusView extends View implements BatteryListener {

    /**
     * This one paint draws the battery outline, fill and polarity mark, switching between stroke
     * and fill style as it goes.
     */
    public final Paint paint;
    public final RectF bounds;
    public final RectF textArea;
    public final RectF fillRect;
    public final RectF barArea;
    public final RectF barRect;
    public final Drawable wifiIcon;
    public final Path indicatorPath;
    public final TextPaint operatorPaint;
    public final TextPaint percentPaint;
    public int iconSize;
    public int barOffset;
    /**
     * The battery gauge's width, set to 9% of the bounds' right edge.
     */
    public float signalOffset;
    public final boolean wifiConnected;
    public float operatorWidth;
    /**
     * Set during drawing to 5% of the outline's bottom coordinate, and used as the fill inset and
     * the polarity mark's width.
     */
    public float strokeGap;
    public final int batteryPercent;
    public CharSequence ellipsizedOperator;
    public String operatorName = "N/A";

    public NetworkStatusView(Launcher context) {
        super(context);

        String name;
        // Both a null TelephonyManager and a SecurityException leave the label as "N/A".
        try {
            Launcher launcher2 = Launcher.instance;
            TelephonyManager telephonyManager =
                    (TelephonyManager) launcher2.getSystemService(Context.TELEPHONY_SERVICE);
            name = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : "N/A";
        } catch (SecurityException e) {
            name = "N/A";
        }
        operatorName = name;

        // The fractional level is truncated to an int percentage.
        batteryPercent = (int) LauncherHelper.getBatteryLevel(context);
        wifiConnected = LauncherHelper.isWifiEnabled(context);

        bounds = new RectF();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        paint = p;
        textArea = new RectF();
        barArea = new RectF();
        barRect = new RectF();
        fillRect = new RectF();

        wifiIcon = ContextCompat.getDrawable(context, R.drawable.icon_wifi);
        indicatorPath = new Path();

        operatorPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        operatorPaint.setColor(Color.WHITE);
        operatorPaint.setTextAlign(Paint.Align.LEFT);
        // Both text paints start at 14dp white; onDraw recolours them on each frame.
        operatorPaint.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14f, getResources().getDisplayMetrics()));

        percentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        percentPaint.setColor(Color.WHITE);
        percentPaint.setTextAlign(Paint.Align.RIGHT);
        // Right alignment makes the percentage text end at the x given to drawText, just left of
        // the gauge.
        percentPaint.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14f, getResources().getDisplayMetrics()));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1. Setup paints
        operatorPaint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        // The bounds are inset by the small margin at the left and right and by twice that at the
        // top and bottom; with a 400 by 100 view and a margin of 8, bounds are 8,16 to 392,84.
        percentPaint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        paint.setStyle(Paint.Style.FILL);

        // 2. Inset the widget bounds by the small margin
        float margin = UiConstants.marginSmall;

        // The main layout: we consider the widget's own width/height, then shrink
        bounds.set(margin, margin * 2, getWidth() - margin, getHeight() - margin * 2);
        paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        paint.setTextSize(20);

        // 3. operatorName label => left side, 35% of the widget width
        float partLeft = bounds.width() * 0.35f;
        // The label takes the left 35% of the bounds, 134.4 px in that example, and the name is
        // ellipsized at the end to 90% of that, 120.96 px.
        textArea.set(bounds.left, bounds.top, bounds.left + partLeft, bounds.bottom);

        // ellipsized
        float available = textArea.width() * 90f / 100f;
        ellipsizedOperator = TextUtils.ellipsize(operatorName, operatorPaint,
                available, TextUtils.TruncateAt.END);

        // draw operatorName
        canvas.drawText(ellipsizedOperator.toString(),
                textArea.left,
                textArea.centerY()
                        - (operatorPaint.descent() + operatorPaint.ascent()) / 2f,
                operatorPaint);

        // measure
        iconSize = (int) PathHelper.percentOf(textArea, 20f, 100f);

        // The measured width of the ellipsized name places the " WiFi" suffix and the icon
        // directly after it.
        operatorWidth = operatorPaint.measureText(ellipsizedOperator.toString());

        // if wifi => icon
        if (wifiConnected) {
            // draw WiFi label and icon
            canvas.drawText(" WiFi",
                    textArea.left + operatorWidth,
                    textArea.centerY()
                            - (operatorPaint.descent() + operatorPaint.ascent()) / 2f,
                    operatorPaint);
            int color = Color.parseColor("#" + UiConstants.translucentWhite);
            DrawableCompat.setTint(wifiIcon, color);

            // The icon is centred iconSize * 2 past the end of the name, with integer halves: for
            // an iconSize of 20 it spans from 30 to 50 px after the name.
            int iconLeft = (int) (textArea.left + operatorWidth + iconSize * 2 - iconSize / 2);
            int iconTop = (int) textArea.centerY() - iconSize / 2;
            int iconRight = (int) ((int) textArea.left + operatorWidth + iconSize * 2 + iconSize / 2);
            int iconBottom = (int) textArea.centerY() + iconSize / 2;
            wifiIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            wifiIcon.draw(canvas);
        }

        // battery area at the right edge
        float barLeft = bounds.right - (bounds.right * 25f / 100f);
        // The gauge's area starts at 75% of the right coordinate rather than of the width; with
        // right at 392 it starts at 294.
        barArea.set(barLeft, bounds.top, bounds.right, bounds.bottom);

        // Half of the area's absolute bottom coordinate, used for the vertical insets and as a
        // scale for small offsets.
        barOffset = (int) (barArea.bottom * 0.5d);
        signalOffset = bounds.right * 9f / 100f;

        // Draw battery outline
        paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        paint.setStyle(Paint.Style.STROKE);
        // At this point strokeGap still holds the previous frame's value, zero on the first draw,
        // which Android draws as a hairline.
        paint.setStrokeWidth(strokeGap / 8);

        // outer rect
        barRect.set(
                barArea.right - signalOffset - barOffset / 4f,
                barArea.top + barOffset,
                barArea.right - barOffset / 4f,
                barArea.bottom - barOffset);

        // round corners
        float cornerRadius = UiConstants.marginLarge / 6f;
        // The outline is signalOffset wide and ends a quarter of barOffset before the area's right
        // edge.
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, paint);

        // fill portion
        strokeGap = barRect.bottom * 5f / 100f;
        // The fill spans the battery percentage of the gauge width minus one gap on each side;
        // with signalOffset 35.28 and strokeGap 2.1 that is 31.08 px, so 50% fills 15.54 px.
        float effectiveWidth = signalOffset - strokeGap * 2f;
        int percent = batteryPercent;
        paint.setStyle(Paint.Style.FILL);

        fillRect.set(
                barRect.left + strokeGap,
                barRect.top - strokeGap,
                barRect.left + strokeGap + (percent / 100f * effectiveWidth),
                barRect.bottom + strokeGap);

        float r2 = UiConstants.marginLarge / 8f;
        // The fill is inset by strokeGap horizontally but extends strokeGap beyond the outline's
        // top and bottom.
        canvas.drawRoundRect(fillRect, r2, r2, paint);

        // percentage text => right
        String batText = percent + "%";
        // The percentage sits an eighth of barOffset left of the gauge, centred vertically on the
        // gauge area.
        canvas.drawText(batText,
                barRect.left - barOffset / 8f,
                barArea.centerY()
                        - (percentPaint.descent() + percentPaint.ascent()) / 2f,
                percentPaint);

        // polarity => small mark on the right edge
        paint.setStyle(Paint.Style.STROKE);
        // The polarity mark is a vertical stroke strokeGap wide, placed one gap right of the
        // outline and extended a seventh of barOffset past its top and bottom.
        paint.setStrokeWidth(strokeGap);
        indicatorPath.reset();

        indicatorPath.moveTo(barRect.right + strokeGap, barRect.top - barOffset / 7f);
        indicatorPath.lineTo(barRect.right + strokeGap, barRect.bottom + barOffset / 7f);
        canvas.drawPath(indicatorPath, paint);
    }

    /**
     * Colour changes need no handling because onDraw re-parses the colour on each frame.
     */
    @Override
    public final void onThemeColorChanged(String color) {
    }

    @Override
    public final void updateTypeface(Typeface typeface) {

    }

    /**
     * Status changes trigger no re-read or redraw, so the view keeps the values read at
     * construction.
     */
    @Override
    public final void onStatusChanged() {

    }
}
