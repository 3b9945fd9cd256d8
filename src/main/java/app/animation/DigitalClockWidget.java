/*
 * Draws a digital time string in the upper half of the view and, beneath it, a filled curved glyph
 * with four horizontal strokes. updateTime calls refreshTime, which picks a 12- or 24-hour pattern
 * from the system setting, reads hours, minutes and the am/pm marker through
 * LauncherHelper.formatNow, and then invalidates while attached. onDraw sizes everything from
 * bounds, recomputed on each pass. onTouch tests against those bounds, so outside edit mode a
 * short tap that starts in them opens the alarms screen. Theme color changes are ignored, and
 * previews show a fixed 09:15 pm.
 */
package app.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.graphics.AppLoadTask;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import widgets.ClockListener;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class DigitalClockWidget extends WidgetView implements ClockListener
{
	public String hours;
	public String minutes;
	public String amPm;
	/**
	 * Hour pattern, "HH" or "hh", chosen by refreshTime.
	 */
	public String hourFormat;
	public boolean attached;
	public Typeface typeface;
	public final Context context;
	public final Paint fillPaint;
	public final Path textPath;
	public final TextPaint textPaint;
	public final RectF bounds;
	public float touchDownX, touchDownY;
	public final boolean preview;

	public DigitalClockWidget(Context context, LauncherItem info, boolean allowResize, boolean preview)
	{
		super(context, info);

		this.hours = "";
		this.minutes = "";
		this.amPm = "";
		this.hourFormat = "";
		this.attached = false;
		this.context = context;
		this.preview = preview;
		this.viewRect.width();
		this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		this.textPath = new Path();
		this.bounds = new RectF();
		this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/"+ "tp1.ttf");

		if (preview)
		{
			this.hours = "09";
			this.minutes = "15";
			// Previews never set attached, so updateTime and updateTypeface change their fields
			// without redrawing.
			this.amPm = "pm";
		}
		else
		{
			this.setOnTouchListener(this);
		}
	}

	@Override
	public final void onThemeColorChanged(String color)
	{
	}

	@Override
	public final void updateTypeface(Typeface typeface)
	{
		this.typeface = typeface;
		if (attached)
		{
			invalidate();
		}
	}

	@Override
	public final void updateTime()
	{
		refreshTime();
		if (attached)
		{
			invalidate();
		}
	}

	@Override
	public final void layoutWidget()
	{
		this.widgetType = WidgetType.DIGITAL_CLOCK;
	}

	@Override
	public final void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		if (!preview) {
			attached = true;
			(new Handler()).postDelayed(new AppLoadTask(this, 12), 350L);
		}
	}

	@Override
	public final void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		attached = false;
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		this.viewRect.set(0f, 0f, getWidth(), getHeight());
		// Bounds span 1% to 99% of the width and the top 50% of the height; a 400x200 view gives
		// (4, 2, 396, 102), width 392 and textPadding 9.8.
		this.bounds.left = viewRect.width() *0.01f;
		this.bounds.top = viewRect.height() * 0.01f;
		this.bounds.right = this.bounds.left + (viewRect.width() *0.98f);
		this.bounds.bottom = this.bounds.top + (viewRect.height() * 0.5f);
		this.textPadding = this.bounds.width() / 40;
		this.textPaint.setColor(Color.parseColor("#000000"));
		this.textPaint.setTextSize(this.textPadding * 12.0f);
		this.textPaint.setTextAlign(Paint.Align.LEFT);
		this.textPaint.setTypeface(this.typeface);
		this.fillPaint.setColor(Color.parseColor("#424c4c"));
		this.fillPaint.setStyle(Paint.Style.FILL);
		this.textPaint.setTypeface(this.typeface);
		// These replace the color, size and alignment set a few lines earlier, so the time is
		// drawn centred at size textPadding*8.1, about 79.4 in the example.
		this.textPaint.setColor(Color.parseColor("#eae9ed"));
		this.textPaint.setTextSize(this.textPadding * 8.1f);
		this.textPaint.setLetterSpacing(0.05f);
		this.textPaint.setTextAlign(Paint.Align.CENTER);
		this.textPath.reset();
		// The path runs at centerY minus 5*textPadding (52 - 49 = 3 in the example), and the text
		// is pushed down by 8.5*textPadding/3, about 27.8.
		this.textPath.moveTo((this.bounds.left) + (this.textPadding * 2.0f), (this.bounds.centerY()) - (this.textPadding * 5.0f));
		this.textPath.lineTo(this.bounds.right, (this.bounds.centerY()) - (this.textPadding * 5.0f));
		// In 24-hour mode amPm is empty, so the string keeps a trailing space, as in "14:05 ", and
		// centring that space shifts the digits slightly left.
		String timeText = this.hours + ":" + this.minutes + " " + this.amPm;
		canvas.drawTextOnPath(timeText, this.textPath, 0.0f, this.textPadding * 8.5f / 3, this.textPaint);
		this.fillPaint.reset();
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setColor(Color.parseColor("#eae9ed"));
		this.fillPaint.setStyle(Paint.Style.FILL);
		// decorative glyph below the time: a filled curved shape with trailing lines
		Path linePath = new Path();
		linePath.reset();
		float centerX = this.bounds.centerX();
		// The glyph is anchored 6*textPadding above bounds.bottom (102 - 58.8 = 43.2) and scaled
		// by unit = 0.9*textPadding (8.82). Its four quadratic curves loop out and down to baseY +
		// 6*unit and back, with end points 4 units either side of centerX.
		float baseY = this.bounds.bottom - this.textPadding * 6.0f;
		float unit = this.textPadding * 9.0f / 10;
		linePath.moveTo(centerX, baseY);
		linePath.quadTo(centerX - (2.0f * unit), baseY - (3.0f * unit), centerX - (4.0f * unit), baseY);
		linePath.quadTo(centerX - (5.0f * unit), baseY + (3.0f * unit), centerX, baseY + (6.0f * unit));
		linePath.quadTo(centerX + (5.0f * unit), baseY + (3.0f * unit), centerX + (4.0f * unit), baseY);
		linePath.quadTo(centerX + (2.0f * unit), baseY - (3.0f * unit), centerX, baseY);
		canvas.drawPath(linePath, this.fillPaint);
		// The strokes reuse fillPaint with stroke width unit/4 and all end at centerX. They start
		// 6, 7, 7 and 5 units to its left, at baseY plus 0, 1, 2 and 3 units.
		this.fillPaint.setStyle(Paint.Style.STROKE);
		this.fillPaint.setStrokeWidth(unit / 4);
		linePath.reset();
		linePath.moveTo(centerX - (6.0f * unit), baseY);
		linePath.lineTo(centerX, baseY);
		canvas.drawPath(linePath, this.fillPaint);
		linePath.reset();
		linePath.moveTo(centerX - (7.0f * unit), baseY + unit);
		linePath.lineTo(centerX, baseY + unit);
		canvas.drawPath(linePath, this.fillPaint);
		linePath.reset();
		linePath.moveTo(centerX - (7.0f * unit), baseY + (2.0f * unit));
		linePath.lineTo(centerX, baseY + (2.0f * unit));
		canvas.drawPath(linePath, this.fillPaint);
		linePath.reset();
		linePath.moveTo(centerX - (5.0f * unit), baseY + (3.0f * unit));
		linePath.lineTo(centerX, baseY + (3.0f * unit));
		canvas.drawPath(linePath, this.fillPaint);
		drawHandle(canvas);
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		if (Launcher.instance.getWorkspace().getInEditMode())
		{
			return super.onTouch(view, event);
		}
		else
		{
			int action = event.getAction();
			if (action != 0)
			{
				if (action != 1)
				{
					return false;
				}

				float x = event.getX();
				float y = event.getY();
				// The hit test uses the down position, and isSmallMove decides whether the finger
				// moved too far before lifting; the glyph in the lower half is outside bounds, so
				// taps there do nothing.
				if (LauncherHelper.isSmallMove(this.touchDownX, x, this.touchDownY, y, false, false) && this.touchDownX > this.bounds.left && this.touchDownX < this.bounds.right && this.touchDownY > this.bounds.top && this.touchDownY < this.bounds.bottom)
				{
					Context context = this.context;
					LauncherHelper.openAlarms(context);
				}
			}
			else
			{
				this.touchDownX = event.getX();
				this.touchDownY = event.getY();
			}

			return false;
		}
	}

	public final void refreshTime()
	{
		// DateFormat.is24HourFormat follows the user's system clock setting; in that mode the
		// marker is cleared rather than formatted.
		if (DateFormat.is24HourFormat(this.context))
		{
			this.hourFormat = "HH";
			this.amPm = "";
		}
		else
		{
			this.hourFormat = "hh";
			this.amPm = LauncherHelper.formatNow("aa");
		}

		// Hours and minutes are read only after the pattern is chosen, each through its own
		// formatNow call.
		this.hours = LauncherHelper.formatNow(this.hourFormat);
		this.minutes = LauncherHelper.formatNow("mm");
	}
}
