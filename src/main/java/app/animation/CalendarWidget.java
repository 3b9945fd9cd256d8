/*
 * Draws two stacked bands: an upper rounded search bar with the word GOOGLE plus a circle and
 * ticks, and a lower line with weekday, day and month. onDateChanged runs refreshDate, which reads
 * fresh month, weekday and day strings from LauncherHelper, then invalidates while attached.
 * onDraw recomputes both band rectangles from the current view size on each pass, and onTouch
 * reuses them, so a tap is tested against the rectangles from the last draw. Outside edit mode, a
 * short tap that starts in the upper band opens Google search, and one that starts in the lower
 * band calls LauncherHelper.addCalendarApps. Previews show fixed texts, get no touch listener and
 * are never redrawn by these callbacks.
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
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.graphics.AppLoadTask;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import widgets.WidgetListener;
import app.widget7.WidgetType;
import app.widget7.WidgetView;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarWidget extends WidgetView implements WidgetListener
{
	/**
	 * These three start empty, so a non-preview widget draws just " ," until refreshDate fills
	 * them.
	 */
	public String monthText;
	public String weekdayText;
	public String dayText;
	public boolean attached;
	/**
	 * Day of month as last formatted with the "d" pattern; refreshDate compares it with the
	 * current day.
	 */
	public String lastDay;
	public final Paint linePaint;
	public Typeface typeface;
	public Date now;
	public Calendar calendar;
	public SimpleDateFormat dayFormat;
	public final TextPaint clockPaint;
	public final TextPaint dateTextPaint;
	public final Path textPath;
	/**
	 * Lower band in view coordinates; rebuilt in onDraw and read in onTouch.
	 */
	public final RectF dateBounds;
	/**
	 * Upper band holding the search bar; also rebuilt in onDraw and read in onTouch.
	 */
	public final RectF googleBounds;
	public float touchDownX, touchDownY;
	public final boolean preview;

	public CalendarWidget(Context context, LauncherItem info, boolean allowResize, boolean preview)
	{
		super(context, info);

		this.monthText = "";
		this.weekdayText = "";
		this.dayText = "";
		this.attached = false;
		this.preview = preview;
		Launcher.instance.getPrefs();
		this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp6.ttf");
		this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.clockPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		this.dateTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		this.textPath = new Path();
		this.dateBounds = new RectF();
		this.googleBounds = new RectF();
		this.now = new Date();
		this.calendar = Calendar.getInstance();
		this.dayFormat = new SimpleDateFormat("d", Locale.ENGLISH);
		// The "d" pattern gives the day without a leading zero, for example "5", unlike the "dd"
		// pattern that refreshDate passes for dayText.
		this.lastDay = this.dayFormat.format(this.calendar.getTime());

		if (preview)
		{
			this.monthText = "DECEMBER";
			this.dayText = "30";
			this.weekdayText = "THURSDAY";
		}
		else
		{
			setOnTouchListener(this);
		}
	}

	@Override
	public final void onThemeColorChanged(String color)
	{
		if (attached)
		{
			invalidate();
		}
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
	public final void onDateChanged()
	{
		refreshDate();
		if (attached)
		{
			invalidate();
		}
	}

	@Override
	public final void layoutWidget()
	{
		this.widgetType = WidgetType.CALENDER;
	}

	@Override
	public final void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		if (!preview) {
			attached = true;
			(new Handler()).postDelayed(new AppLoadTask(this, 11), 350L);
		}
	}

	@Override
	public final void onDetachedFromWindow()
	{
		attached = false;
		super.onDetachedFromWindow();
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		this.viewRect.set(0f, 0f, getWidth(), getHeight());
		// The lower band covers 1% to 99% of the width and 58% to 98% of the height, and the upper
		// band the same width and 1% to 55% of the height. A 400x200 view gives (4, 116, 396, 196)
		// and (4, 2, 396, 110), leaving a gap from y 110 to 116 where taps hit neither band.
		this.dateBounds.left = viewRect.width() *0.01f;
		this.dateBounds.top = viewRect.height() * 0.58f;
		this.dateBounds.right = this.dateBounds.left + (viewRect.width() *0.98f);
		this.dateBounds.bottom = this.dateBounds.top + (viewRect.height() * 0.4f);
		this.googleBounds.left = viewRect.width() *0.01f;
		this.googleBounds.top = viewRect.height() * 0.01f;
		this.googleBounds.right = this.googleBounds.left + (viewRect.width() *0.98f);
		this.googleBounds.bottom = this.googleBounds.top + (viewRect.height() * 0.54f);
		this.linePaint.setStyle(Paint.Style.STROKE);
		this.linePaint.setStrokeWidth(2.0f);
		this.dateTextPaint.reset();
		this.dateTextPaint.setAntiAlias(true);
		this.dateTextPaint.setStyle(Paint.Style.FILL);
		this.dateTextPaint.setTextAlign(Paint.Align.CENTER);
		this.dateTextPaint.setTypeface(this.typeface);
		this.dateTextPaint.setLetterSpacing(0.18f);
		// Here textPadding comes from the full view width (400/40 = 10, text size 23). The
		// search-bar step overwrites it with googleBounds.width()/40 (9.8), and every later size
		// uses that second value.
		this.textPadding = viewRect.width()/40;
		this.dateTextPaint.setColor(Color.parseColor("#eae9ed"));
		this.dateTextPaint.setTextSize(this.textPadding * 2.3f);
		this.textPath.reset();
		this.textPath.moveTo(this.dateBounds.left, this.dateBounds.centerY());
		this.textPath.lineTo(this.dateBounds.right, this.dateBounds.centerY());
		// In preview this builds "THURSDAY 30,DECEMBER": a space before the day and a comma with
		// no space before the month, centred in the band.
		String dateLine = this.weekdayText.toUpperCase() + " " + this.dayText.toUpperCase() + "," + this.monthText.toUpperCase();
		canvas.drawTextOnPath(dateLine, this.textPath, 0.0f, this.textPadding * 2.4f / 3, this.dateTextPaint);
		this.textPadding = googleBounds.width()/40;
		this.linePaint.setColor(Color.parseColor("#696870"));
		this.linePaint.setStyle(Paint.Style.FILL);
		this.linePaint.setStrokeWidth(this.textPadding * 5.0f / 10);
		// The bar is inset by a quarter textPadding on each side, with corner radii of half
		// WidgetView's cornerRadius.
		canvas.drawRoundRect((this.googleBounds.left + this.textPadding / 4), this.googleBounds.top + this.textPadding / 4, this.googleBounds.right - this.textPadding / 4,
				this.googleBounds.bottom - this.textPadding / 4, this.cornerRadius/2, this.cornerRadius/2, this.linePaint);
		this.textPath.reset();
		this.linePaint.setStrokeWidth(this.textPadding / 4);
		this.linePaint.setStyle(Paint.Style.STROKE);
		this.linePaint.setColor(Color.parseColor("#eae9ed"));
		// circle with a tick on each side at the right end of the search bar
		canvas.drawCircle(this.googleBounds.right - (this.textPadding * 4.0f), this.googleBounds.centerY(), (this.textPadding * 3.0f) / 4, this.linePaint);
		// With textPadding 9.8 the circle sits 39.2 left of the bar's right edge with radius 7.35,
		// and the ticks run from 63.7 to 53.9 and from 24.5 to 14.7 left of that edge, one on each
		// side of the circle.
		canvas.drawLine(this.googleBounds.right - (this.textPadding * 6.5f), this.googleBounds.centerY(), this.googleBounds.right - (this.textPadding * 5.5f), this.googleBounds.centerY(), this.linePaint);
		canvas.drawLine(this.googleBounds.right - (this.textPadding * 2.5f), this.googleBounds.centerY(), this.googleBounds.right - (this.textPadding * 1.5f), this.googleBounds.centerY(), this.linePaint);
		this.clockPaint.setTextSize(this.textPadding * 2.5f);
		this.clockPaint.setTextAlign(Paint.Align.LEFT);
		this.clockPaint.setStyle(Paint.Style.FILL);
		this.clockPaint.setTypeface(this.typeface);
		this.clockPaint.setColor(Color.parseColor("#eae9ed"));
		this.clockPaint.setLetterSpacing(0.05f);
		this.textPath.reset();
		// Left aligned, so the word starts one textPadding in from the bar's left edge.
		this.textPath.moveTo(this.googleBounds.left + this.textPadding, this.googleBounds.centerY());
		this.textPath.lineTo(this.googleBounds.right, this.googleBounds.centerY());
		canvas.drawTextOnPath("GOOGLE", this.textPath, 0.0f, this.textPadding * 2.5f / 3, this.clockPaint);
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
				// The search band is tested first; the bands don't overlap, so at most one action
				// fires, and a tap in the gap or outside both does nothing. Both tests use the
				// down position.
				if (LauncherHelper.isSmallMove(this.touchDownX, x, this.touchDownY, y, false, false))
				{
					if (this.touchDownX > this.googleBounds.left && this.touchDownX < this.googleBounds.right && this.touchDownY > this.googleBounds.top && this.touchDownY < this.googleBounds.bottom)
					{
						LauncherHelper.openGoogleSearch();
					}
					else if (this.touchDownX > this.dateBounds.left && this.touchDownX < this.dateBounds.right && this.touchDownY > this.dateBounds.top && this.touchDownY < this.dateBounds.bottom)
					{
						LauncherHelper.addCalendarApps();
					}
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

	public final void refreshDate()
	{
		// The formatter and lastDay are rebuilt from the current time just before currentDay is
		// taken, and invalidate runs only when the trimmed day strings differ; onDateChanged
		// invalidates afterwards anyway while attached.
		this.now = new Date();
		this.calendar = Calendar.getInstance();
		this.dayFormat = new SimpleDateFormat("d", Locale.ENGLISH);
		this.lastDay = this.dayFormat.format(this.calendar.getTime());
		this.calendar.setTime(this.now);
		String currentDay = this.dayFormat.format(this.calendar.getTime());
		String previousDay = this.lastDay;
		if (previousDay != null && !previousDay.trim().equals(currentDay.trim()))
		{
			this.invalidate();
		}

		// The displayed texts come from LauncherHelper.formatCurrentDate, not from now or
		// calendar, and onDraw upper-cases them.
		this.monthText = LauncherHelper.formatCurrentDate("MMMM");
		this.weekdayText = LauncherHelper.formatCurrentDate("EEEE");
		this.dayText = LauncherHelper.formatCurrentDate("dd");
	}
}
