/*
 * Draws a battery indicator: a rounded pill holding a horizontal level bar, the level as a
 * percentage and, while charging, a two-layer charge icon. onStatusChanged reads level and
 * charging state from LauncherHelper and asks for a redraw. onDraw recomputes every size from the
 * current view size on each pass, so it depends on no earlier layout step. Each invalidate is
 * gated on the attached flag, which only non-preview instances set once attached to a window, so
 * previews keep their fixed level of 70. Outside edit mode, a short tap that starts inside the
 * pill opens battery usage.
 */
package app.animation;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.graphics.AppLoadTask;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import widgets.BatteryListener;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class BatteryWidget extends WidgetView implements BatteryListener
{
	/**
	 * True only between onAttachedToWindow and onDetachedFromWindow for non-preview widgets; every
	 * callback checks it before invalidating.
	 */
	public boolean attached = false;
	/**
	 * Battery percentage, truncated by the int cast in onStatusChanged; it scales the bar width
	 * and is drawn with a "%" suffix.
	 */
	public int level;
	public boolean charging;
	public float fillWidth;
	public float iconSize;
	/**
	 * Shared by the pill, the bar track and the bar fill; onDraw resets style, color and stroke
	 * width before each use, so the order of those setters matters.
	 */
	public final Paint fillPaint;
	public Typeface typeface;
	public final Drawable chargeIcon;
	public final RectF bounds;
	public final Path fillPath;
	public final TextPaint textPaint;
	public final Context context;
	/**
	 * Position of the last ACTION_DOWN, used on ACTION_UP both for the small-move test and for the
	 * hit test against bounds.
	 */
	public float touchDownX, touchDownY;
	public final boolean preview;

	public BatteryWidget(Context context, LauncherItem info, boolean allowResize, boolean preview)
	{
		super(context, info);

		this.context = context;
		this.preview = preview;
		this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		this.fillPath = new Path();
		this.bounds = new RectF();
		Launcher.instance.getPrefs();
		this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp6.ttf");
		this.chargeIcon = context.getResources().getDrawable(R.drawable.charge);

		// A preview shows a fixed level and gets no touch listener; because attached stays false,
		// status callbacks update its fields but never redraw it.
		if (preview)
		{
			this.level = 70;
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
	public final void onStatusChanged()
	{
		Context context = this.context;
		this.level = (int) LauncherHelper.getBatteryLevel(context);
		this.charging = LauncherHelper.isCharging(context);
		if (attached)
		{
			invalidate();
		}
	}

	@Override
	public final void layoutWidget()
	{
		this.widgetType = WidgetType.BATTERY;
	}

	@Override
	public final void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		if (!preview) {
			// Set before the AppLoadTask is posted to run 350 ms later, so whatever that task
			// triggers can already invalidate.
			attached = true;
			(new Handler()).postDelayed(new AppLoadTask(this, 10), 350L);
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
		// The pill spans 20% to 80% of the width and 48% to 98% of the height; a 400x200 view
		// gives bounds (80, 96, 320, 196) and width 240, so textPadding is 6 and iconSize is 15.
		this.bounds.left = viewRect.width() *0.20f;
		this.bounds.top = viewRect.height() * 0.48f;
		this.bounds.right = this.bounds.left + (viewRect.width() *0.6f);
		this.bounds.bottom = this.bounds.top + (viewRect.height() * 0.5f);
		this.textPadding = this.bounds.width() / 40;
		this.fillWidth = this.textPadding;
		this.iconSize = this.textPadding * 2.5f;
		this.fillPaint.setStyle(Paint.Style.FILL);
		this.fillPaint.setColor(Color.parseColor("#696870"));
		this.fillPaint.setStrokeWidth(this.textPadding / 2);
		canvas.drawRoundRect(this.bounds, this.bounds.height() / 2, this.bounds.height() / 2, this.fillPaint);
		this.textPaint.setTextSize(this.textPadding * 2.8f);
		this.textPaint.setTextAlign(Paint.Align.CENTER);
		this.textPaint.setStyle(Paint.Style.FILL);
		this.textPaint.setTypeface(this.typeface);
		this.textPaint.setColor(Color.parseColor("#f7f6f9"));
		this.fillPath.reset();
		// The text path covers the last quarter of the pill, and centre alignment puts the
		// percentage in its middle; in the 400x200 case that is between x 260 and 320, at size
		// 16.8, pushed down by 5.
		this.fillPath.moveTo((this.bounds.width() * 75.0f / 100.0f) + this.bounds.left, this.bounds.centerY());
		this.fillPath.lineTo(this.bounds.right, this.bounds.centerY());
		canvas.drawTextOnPath(this.level + "%", this.fillPath, 0.0f, this.textPadding * 2.5f / 3, this.textPaint);
		this.fillPaint.setStyle(Paint.Style.STROKE);
		this.fillPaint.setColor(Color.parseColor("#f7f6f9"));
		this.fillPaint.setStrokeWidth(this.textPadding / 4);
		this.fillPaint.setStrokeCap(Paint.Cap.ROUND);
		// track of the level bar, 67% of the pill width
		canvas.drawLine(this.bounds.left + (this.textPadding * 3.0f), this.bounds.centerY(), (this.bounds.width() * 67.0f / 100.0f) + (this.bounds.left + (this.textPadding * 3.0f)), this.bounds.centerY(), this.fillPaint);
		// The fill grows from the track start by 67% of the pill width times level/100; at level
		// 70 and width 240 that is 112.56, against a full track of 160.8, and level 0 draws a
		// zero-width rect.
		this.fillWidth = this.bounds.width() * 67.0f / 100.0f * this.level / 100.0f;
		this.fillPaint.setStyle(Paint.Style.FILL);
		this.fillPaint.setStrokeWidth(0.0f);
		this.fillPaint.setColor(Color.parseColor("#f7f6f9"));
		canvas.drawRoundRect(this.bounds.left + (this.textPadding * 3.0f),(this.bounds.top + (this.textPadding * 2.5f)),
				this.bounds.left + (this.textPadding * 3.0f) + this.fillWidth, (this.bounds.bottom - (this.textPadding * 2.5f)),
				this.bounds.height() / 2,this.bounds.height() / 2, this.fillPaint);

		// Both layers are centred textPadding*6 right of the pill's left edge; the first has a
		// half-size of 1.2 times iconSize, so with iconSize 15 a 36-pixel square lies behind a
		// 30-pixel one.
		if (this.charging && this.chargeIcon != null) {
			// light icon first, then a smaller dark one on top of it
			this.chargeIcon.setBounds((int) ((this.bounds.left + (this.textPadding * 6f)) - ((this.iconSize * 12)/10)),(int) (this.bounds.centerY() - ((this.iconSize * 12)/10)),
					(int) ((this.bounds.left + (this.textPadding * 6f)) + ((this.iconSize * 12)/10)),(int) (this.bounds.centerY() + ((this.iconSize * 12)/10)));
			DrawableCompat.setTint(this.chargeIcon, Color.parseColor("#f7f6f9"));;
			this.chargeIcon.draw(canvas);
			this.chargeIcon.setBounds((int) ((this.bounds.left + (this.textPadding * 6f)) - this.iconSize),(int) (this.bounds.centerY() - this.iconSize),
					(int) ((this.bounds.left + (this.textPadding * 6f)) +this.iconSize),(int) (this.bounds.centerY() + this.iconSize));
			DrawableCompat.setTint(this.chargeIcon, Color.parseColor("#000000"));
			this.chargeIcon.draw(canvas);
		}

		drawHandle(canvas);
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		// In edit mode the event goes to WidgetView.onTouch and its result is returned; otherwise
		// this listener returns false on every path.
		if (Launcher.instance.getWorkspace().getInEditMode())
		{
			return super.onTouch(view, event);
		}
		else
		{
			int action = event.getAction();
			// Action 0 is ACTION_DOWN and 1 is ACTION_UP; any other action, moves and cancels
			// included, returns at once.
			if (action != 0)
			{
				if (action != 1)
				{
					return false;
				}

				float x = event.getX();
				float y = event.getY();
				// The hit test uses the down position, not the lift position, so a tap counts when
				// it starts inside the pill and isSmallMove accepts the distance to where it
				// ended.
				if (LauncherHelper.isSmallMove(this.touchDownX, x, this.touchDownY, y, false, false) && this.touchDownX > this.bounds.left && this.touchDownX < this.bounds.right && this.touchDownY > this.bounds.top && this.touchDownY < this.bounds.bottom)
				{
					Context context = this.context;
					LauncherHelper.openBatteryUsage(context);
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
}
