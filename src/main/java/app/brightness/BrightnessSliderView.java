/*
 * Draws a vertical brightness slider from public fields that its controller fills in and updates
 * on touch. Each onDraw lays out a dark track across the middle 60 percent of the view and a white
 * fill sized from brightness over maxValue. It adds a level icon near the top and a tinted circle
 * with the auto icon near the bottom. Some fields are written here for the controller to read
 * back, notably boundsRect, levelRect and maxFillHeight, which it uses for hit tests and scaling.
 */
package app.brightness;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import slider.BrightnessSliderBase;

import app.widget4.UiConstants;

import util.MathUtils;

public final class BrightnessSliderView extends BrightnessSliderBase {
	public Paint paint;
	public float touchX, touchY;
	public boolean moved, released, autoMode;
	public int maxValue;
	public float brightness;
	public RectF boundsRect, levelRect, bottomRect, topRect;
	public float fillHeight;
	public Path clipPath;
	public float maxFillHeight;
	public float iconGap;
	public Drawable autoIcon;
	public float iconSize;
	public float remainder;
	public float fillOffset;
	public Drawable lowIcon, mediumIcon, highIcon;

	public BrightnessSliderView(Context c){
		super(c);
	}

	/**
	 * Builds eight radii as x and y pairs, with the first two corners square and the last two
	 * rounded by f.
	 */
	public static float[] makeCornerRadii(float f) {
		return new float[] {
						0, 0,
						0, 0,
						f, f,
						f, f,
		};
	}

	/**
	 * Used when the fill nearly reaches the top: the first two corners take iconGap and the last
	 * two take marginLarge.
	 */
	private float[] getCornerRad(){
		return new float[]{
						iconGap, iconGap,
						iconGap, iconGap,
						UiConstants.marginLarge, UiConstants.marginLarge,
						UiConstants.marginLarge, UiConstants.marginLarge
		};
	}

	/**
	 * Thresholds split a 0 to 255 level into thirds: 1 to 85 low, 86 to 169 medium, 170 to 255
	 * high.
	 */
	public final Drawable getIconForLevel(int level) {
		if ((level > 0) && (level <= 85))
			return lowIcon;
		else if ((level > 85) && (level < 170))
			return mediumIcon;
		else if ((level >= 170) && (level <= 255))
			return highIcon;
		else
			return mediumIcon;
		// We return mediumIcon even for the default case. If something is wrong -okay, at least we have an icon to show
	}

	@Override
	public final void onDraw(final Canvas canvas){
		super.onDraw(canvas);
		paint.reset();
		paint.setAntiAlias(true);

		paint.setColor(Color.parseColor("#00000000"));
		// boundsRect is rebuilt on every draw, and the controller's touch hit tests read it
		// afterwards.
		boundsRect.set(0, 0, getWidth(), getHeight());
		canvas.drawRoundRect(boundsRect, UiConstants.marginLarge, UiConstants.marginLarge, paint);

		// levelBar's background
		paint.setColor(Color.parseColor("#90000000"));
		// The track spans from 20 percent below the top to 20 percent above the bottom, the same
		// band the controller accepts drags in.
		levelRect.set(0, MathUtils.scaledHeightPlus(boundsRect, 0.2f, boundsRect.top), getWidth(), boundsRect.bottom - (boundsRect.height() * 0.2f));
		canvas.drawRoundRect(levelRect, UiConstants.marginLarge, UiConstants.marginLarge, paint);
		decorateTrack(canvas, paint, levelRect);

		// levelBar
		maxFillHeight = levelRect.height();
		// The fill is a share of the track, e.g. a track of 600 with maxValue 255 and brightness
		// 127.5 gives 300. A maxValue of 0 makes this a float division by zero, giving infinity or
		// NaN rather than an exception.
		fillHeight = (maxFillHeight / maxValue) * brightness;
		paint.setColor(Color.parseColor("#ffffff"));

		fillOffset = maxFillHeight - fillHeight;
		// For example, a track 200 wide with fillOffset 10 gives iconGap 200/5 - 10 = 30.
		iconGap = (float)(levelRect.width() / 5) - fillOffset;
		remainder = 100 - fillHeight;
		clipPath.reset();

		// Below 4 percent the fill is drawn narrower, inset on each side by 16 percent of the
		// width minus the fill height, with corner radius 100 minus the fill height.
		if (fillHeight < MathUtils.heightPercent(levelRect, 4, 100))
		{
			clipPath.reset();
			float f = (levelRect.width() * 16 / 100) - fillHeight;
			topRect.set(levelRect.left + f, levelRect.bottom - fillHeight, levelRect.right - f, levelRect.bottom);
			BrightnessSliderBase.drawRoundedPath(clipPath, paint, topRect, makeCornerRadii(remainder), canvas);
		} else if (fillHeight < MathUtils.heightPercent(levelRect, 96, 100)) {
			bottomRect.set(levelRect.left, levelRect.bottom - fillHeight, levelRect.right, levelRect.bottom);
			BrightnessSliderBase.drawRoundedPath(clipPath, paint, bottomRect, makeCornerRadii(UiConstants.marginLarge), canvas);
		} else {
			bottomRect.set(levelRect.left, levelRect.bottom - fillHeight, levelRect.right, levelRect.bottom);
			BrightnessSliderBase.drawRoundedPath(clipPath, paint, bottomRect, getCornerRad(), canvas);
		}

		// The level icon is centred horizontally at 15 percent of the view height, sized by
		// iconSize on each side.
		getIconForLevel((int)brightness).setBounds((int)(levelRect.centerX() - iconSize),
                                       (int)((boundsRect.height() * 0.15f) - iconSize),
                                       (int)(levelRect.centerX() + iconSize),
                                       (int)((boundsRect.height() * 0.15f) + iconSize));
		getIconForLevel((int)brightness).draw(canvas);

		iconSize = boundsRect.width() * 18 / 100;
		if (autoMode) com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), UiConstants.amberAccent, paint);
		else com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), UiConstants.translucentWhite, paint);

		// The auto button circle sits at the 90 percent mark with radius 1.35 times iconSize,
		// tinted by autoMode.
		canvas.drawCircle(boundsRect.centerX(), MathUtils.heightPercent(boundsRect, 90, 100), iconSize * 135.0f / 100.0f, paint);

		autoIcon.setBounds((int)(boundsRect.centerX() - iconSize),
                                        (int)(MathUtils.heightPercent(boundsRect, 90, 100) - iconSize),
                                        (int)(boundsRect.centerX() + iconSize),
                                        (int)(MathUtils.heightPercent(boundsRect, 90, 100) + iconSize));

		autoIcon.draw(canvas);
	}
}
