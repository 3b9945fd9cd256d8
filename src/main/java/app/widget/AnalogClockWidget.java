/*
 * Draws a live analog clock face with hour and minute hands and a time-of-day greeting, and opens
 * the alarms screen on a tap. onDraw pulls fresh hand angles from getSecondsInDegree on every
 * pass, so the picture is as current as the last redraw. getSecondsInDegree only moves the hands
 * once initFormatters has created its three formatters. The face rectangle computed in onDraw is
 * also the hit area that onTouch tests, so taps depend on a prior draw. Preview instances skip the
 * touch listener and the ticker that live instances start on attach.
 */
package app.widget;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.config.PathHelper;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.widget7.WidgetType;
import app.widget7.WidgetView;
import listener.WeatherWidget;

public final class AnalogClockWidget extends WidgetView implements WeatherWidget {
    public final boolean preview;
    public Handler handler;
    public Calendar calendar;
    public SimpleDateFormat secondsFormat;
    public SimpleDateFormat minutesFormat;
    public SimpleDateFormat hoursFormat;
    public final Paint handPaint;
    public final TextPaint textPaint;
    public final Typeface textTypeface;
    public final Path textPath;
    public final RectF faceBounds;
    /**
     * Angles in degrees clockwise from twelve: index 0 is seconds, 1 minutes, 2 hours.
     * getSecondsInDegree returns this same array, not a copy, so callers share it.
     */
    public final float[] handAngles = new float[3];
    public androidx.activity.DeferredTask ticker;
    public boolean detached = false;
    public boolean attached = false;
    /**
     * Hour 0–23 read from the calendar; onDraw picks the greeting from it.
     */
    public int hourOfDay;
    /**
     * Position of the last ACTION_DOWN in view coordinates; onTouch tests this point, not the lift
     * point, against faceBounds.
     */
    public float touchX, touchY;

    /**
     * Sets the shared calendar to now and, only when all three formatters exist, fills handAngles.
     * The minute hand creeps 0.1 degree per second and the hour hand 0.5 per minute, so 3:20:30
     * gives 180, 123 and 100 degrees. Without the formatters the array keeps its previous
     * contents, but hourOfDay is still refreshed.
     */
    public float[] getSecondsInDegree() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        calendar.setTimeInMillis(System.currentTimeMillis());
        Date actualTime = calendar.getTime();

        if (secondsFormat != null && minutesFormat != null && hoursFormat != null) {
            int seconds = Integer.parseInt(secondsFormat.format(actualTime));
            int minutes = Integer.parseInt(minutesFormat.format(actualTime));
            // "hh" yields 01–12, so noon and midnight give 360 degrees, the same spot as 0.
            int hours = Integer.parseInt(hoursFormat.format(actualTime));

            handAngles[0] = 6 * seconds;
            handAngles[1] = 6 * minutes + 0.1f * seconds;
            handAngles[2] = 30 * hours + 0.5f * minutes;
        }

        hourOfDay = Integer.parseInt((String) android.text.format.DateFormat.format("HH", calendar));

        return handAngles;
    }

    /**
     * The bold greeting typeface is loaded from assets once per widget. Preview instances get
     * fixed angles of 120, 60 and 305 degrees and hourOfDay 10 instead of a touch listener.
     */
    public AnalogClockWidget(Context context, LauncherItem launcherItem, boolean detalExtraIcon, boolean preview) {
        super(context, launcherItem);
        this.context = context;
        this.preview = preview;
        this.handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textTypeface = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/tp6.ttf"), Typeface.BOLD);
        this.textPath = new Path();
        this.faceBounds = new RectF();
        if (preview) {
            this.handAngles[0] = 120.0f;
            this.handAngles[1] = 60.0f;
            this.handAngles[2] = 305.0f;
            hourOfDay = 10;
        } else {
            setOnTouchListener(this);
        }
    }

    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.ANALOG_CLOCK;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only live widgets tick: a new handler and ticker are made on each attach, and the ticker
        // is run straight away rather than posted.
        if (!this.preview) {
            this.attached = true;
            this.detached = false;
            this.handler = new Handler();
            this.ticker = new androidx.activity.DeferredTask(this, 16);
            this.ticker.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.detached = true;
        this.attached = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.viewRect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());

        // The face starts 18% in from the left and spans the full view height; its right edge
        // comes from the helper with fraction 0.64.
        faceBounds.left = this.viewRect.width() * 0.18f;
        faceBounds.top = 0.0f;
        faceBounds.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(this.viewRect, 0.64f, this.faceBounds.left);
        faceBounds.bottom = faceBounds.top + this.viewRect.height();

        // One face unit is a thirtieth of the face height, and every size below is a multiple of
        // it. For a 300 px face the unit is 10, giving a dial radius of 100, hands of 70 and 80
        // and tails of 30.
        float faceHeight = this.faceBounds.height() / 30.0f;
        // The vertical centre of the dial, raised 4.5 units above the
        // face centre so the greeting fits below. With a 300 px face, unit is 10 and the centre
        // sits at 150 - 45 = 105.
        float dialCenterY = this.faceBounds.centerY() - 4.5f * faceHeight;
        float tailLength = 3.0f * faceHeight;
        float minuteHandLength = faceHeight * 8.0f;

        float[] angles = getSecondsInDegree();
        this.handPaint.setStyle(Paint.Style.FILL);
        this.handPaint.setStrokeWidth(this.faceBounds.height() / 23.0f);
        // This colour and FILL paint the dark dial disc of radius 10 units. drawLine ignores the
        // style, so the stroke width set above still sizes the hands.
        this.handPaint.setColor(Color.parseColor("#151515"));
        canvas.drawCircle(faceBounds.centerX(), dialCenterY, 10.0f * faceHeight, this.handPaint);

        //HourHand
        {
            // At 90 degrees (three o'clock) d2 is π/2, so the tail point below sits tailLength
            // left of the centre at the centre's height. At 0 degrees d2 is π and the tail hangs
            // straight below the centre.
            double d = (180.0f - angles[2]);
            double d2 = (d * 3.141592653589793d) / 180.0d;
            double handLength = (double) (7.0f * faceHeight);
            float b = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(d2, handLength, (double) this.faceBounds.centerX());
            double d3 = (double) dialCenterY;
            float c = (float) PathHelper.computeCosOffset(d2, handLength, d3);
            double d4 = (double) tailLength;
            float tailX = (float) (((double) this.faceBounds.centerX()) - Math.sin(d2) * d4);
            float tailY = (float) (d3 - Math.cos(d2) * d4);
            // Cap, join and coral colour set here carry over to the minute hand, which sets none
            // of its own, so this block must draw first.
            this.handPaint.setStrokeCap(Paint.Cap.ROUND);
            this.handPaint.setStrokeJoin(Paint.Join.ROUND);
            this.handPaint.setColor(Color.parseColor("#f3877a"));
            canvas.drawLine(tailX, tailY, b, c, this.handPaint);
            canvas.drawLine(this.faceBounds.centerX(), dialCenterY, b, c, this.handPaint);
        }

        //MinuteHand
        {
            // Same geometry as the hour hand, but 8 units long instead of 7. No hand is drawn for
            // handAngles[0].
            double d = (180.0f - angles[1]);
            double d2 = (d * 3.141592653589793d) / 180.0d;
            float b = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(d2, minuteHandLength, (double) this.faceBounds.centerX());
            double d3 = (double) dialCenterY;
            float c = (float) PathHelper.computeCosOffset(d2, minuteHandLength, d3);
            double d4 = (double) tailLength;
            float tailX = (float) (((double) this.faceBounds.centerX()) - Math.sin(d2) * d4);
            float tailY = (float) (d3 - Math.cos(d2) * d4);
            canvas.drawLine(tailX, tailY, b, c, this.handPaint);
            canvas.drawLine(this.faceBounds.centerX(), dialCenterY, b, c, this.handPaint);
        }

        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextSize(faceHeight * 5.0f);
        this.textPaint.setColor(Color.parseColor("#000000"));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTypeface(textTypeface);
        this.textPath.reset();
        // A horizontal path across the face 1.5 units above its bottom. With CENTER alignment the
        // greeting is centred along it whatever the face width.
        this.textPath.moveTo(this.faceBounds.left, this.faceBounds.bottom - (1.5f*faceHeight));
        this.textPath.lineTo(this.faceBounds.right, this.faceBounds.bottom - (1.5f*faceHeight));
        // Hours 5–11 give morning, 12–16 afternoon and 17–19 evening; everything else, 20 through
        // 4, falls to night. At 19:59 hourOfDay is 19, so the text is Good Evening.
        if (hourOfDay >= 5 && hourOfDay < 12) {
            canvas.drawTextOnPath("Good Morning", this.textPath, 0.0f, 0.0f, this.textPaint);
        } else if (hourOfDay >= 12 && hourOfDay < 17) {
            canvas.drawTextOnPath("Good Afternoon", this.textPath, 0.0f, 0.0f, this.textPaint);
        } else if (hourOfDay >= 17 && hourOfDay < 20) {
            canvas.drawTextOnPath("Good Evening", this.textPath, 0.0f, 0.0f, this.textPaint);
        }else {
            canvas.drawTextOnPath("Good Night", this.textPath, 0.0f, 0.0f, this.textPaint);
        }
        drawHandle(canvas);
    }

    /**
     * Must run before getSecondsInDegree can move the hands; formatting uses the default locale in
     * effect at this call.
     */
    public final void initFormatters() {
        secondsFormat = new SimpleDateFormat("ss", Locale.getDefault());
        minutesFormat = new SimpleDateFormat("mm", Locale.getDefault());
        hoursFormat = new SimpleDateFormat("hh", Locale.getDefault());
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the base class handles touches instead of the clock.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A tap counts only if the finger moved little and went down strictly inside
                // faceBounds. Before the first draw faceBounds is all zeros, so no tap can match.
                if (LauncherHelper.isSmallMove(touchX, event.getX(), touchY, event.getY(), false, false) && touchX > faceBounds.left && touchX < faceBounds.right && touchY > faceBounds.top && touchY < faceBounds.bottom) {
                    LauncherHelper.openAlarms(context);
                }
        }
        // Returning false reports the event as not consumed by this listener.
        return false;
    }
}
