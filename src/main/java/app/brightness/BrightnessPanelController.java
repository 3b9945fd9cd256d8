/*
 * Handles gestures for brightness controls, dispatching on an integer mode fixed at construction.
 * In mode 1 a tap builds a full-screen overlay holding a BrightnessSliderView and registers a new
 * mode 0 controller as that slider's touch listener. The mode 0 controller then turns vertical
 * drags into system brightness writes and a tap on the slider's bottom band into an
 * auto-brightness toggle. It reads and updates the slider's public fields, which the slider's
 * onDraw uses on the next invalidate. Other modes treat the view as a BatteryLevelTile and map
 * drags onto brightness the same way.
 */
package app.brightness;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.DeferredTask;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import slider.BrightnessSliderBase;

import app.launcher.BrightnessPanelBase;
import app.launcher.LauncherHelper;
import overlay.OverlayHolder;
import app.tiles.BatteryLevelTile;
import app.widget4.UiConstants;

import util.MathUtils;


public final class BrightnessPanelController extends BrightnessPanelBase {
	public final BrightnessSliderBase view;
	public final Context context;
	public final int mode;

	public BrightnessPanelController(BrightnessSliderBase view, Launcher c, Launcher context, int mode){
		super(c);
		this.mode = mode;
		this.view = view;
		this.context = context;
	}

	@Override
	public void onTap() {
		// Only mode 1 reacts to taps; other modes ignore them.
		switch(mode){
			case 1:
				OverlayHolder holder = new OverlayHolder();
				Launcher.instance.brightnessOverlay = holder;
				View overlay = new RelativeLayout(Launcher.instance);
				holder.view = overlay;
				overlay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
				((RelativeLayout) holder.view).setOnClickListener(new ActionClickListener(0));
				Launcher launcher = Launcher.instance;
				// Slider size is a share of the screen, e.g. a 1080 by 2400 screen gives
				// 1080*22/100 = 237 wide and 2400*60/100 = 1440 high, using integer division.
				int panelWidth = launcher.screenWidth * 22 / 100;
				int panelHeight = launcher.screenHeight * 60 / 100;
				Launcher c = Launcher.instance;
				BrightnessSliderView slider = new BrightnessSliderView(c);
				slider.fillHeight = 120;
				slider.boundsRect = new RectF();
				slider.levelRect = new RectF();
				slider.bottomRect = new RectF();
				slider.topRect = new RectF();

				slider.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				slider.paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));

				slider.clipPath = new Path();
				slider.autoIcon = ContextCompat.getDrawable(c, R.drawable.icon_brightness_auto);
				// Starting from the current system brightness lets the first draw show the real
				// level before any drag.
				slider.brightness = LauncherHelper.getCurrentBrightness();
				slider.lowIcon = ContextCompat.getDrawable(c, R.drawable.icon_brightness_low);
				slider.mediumIcon = ContextCompat.getDrawable(c, R.drawable.icon_brightness_medium);
				slider.highIcon = ContextCompat.getDrawable(c, R.drawable.icon_brightness_high);

				slider.maxValue = LauncherHelper.getMaxBrightness(c);
				// The slider gets its own mode 0 controller, so its drags reach the mode 0 branch
				// of handleTouch rather than this tap handler.
				slider.setOnTouchListener(new BrightnessPanelController(slider, c, c, 0));
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(panelWidth, panelHeight);
				slider.setLayoutParams(params);
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
				((RelativeLayout) holder.view).addView(slider);
				LauncherHelper.showOverlay((RelativeLayout) holder.view);
				break;
			default:
				break;
		}
	}

	@Override
	public void handleTouch(View view, MotionEvent e) {
		switch(mode){
			case 0:
				float x = 0;
				switch (e.getAction()) {
					// Records the start point and clears the flags that isSmallMove later uses to
					// tell a tap from a drag.
					case MotionEvent.ACTION_DOWN:
						((BrightnessSliderView)this.view).touchX = e.getX();
						((BrightnessSliderView)this.view).touchY = e.getY();
						((BrightnessSliderView)this.view).moved = false;
						((BrightnessSliderView)this.view).released = false;
						break;
					case MotionEvent.ACTION_MOVE:
						float eventHeight = e.getY();
						float barHeight = ((BrightnessSliderView)this.view).levelRect.bottom - eventHeight;

						// Drags only count while the finger is between the 20 and 80 percent marks
						// of the slider bounds, matching the track that onDraw places there.
						if ((eventHeight > MathUtils.heightPercent(((BrightnessSliderView)this.view).boundsRect, 20, 100)) && (eventHeight < MathUtils.heightPercent(((BrightnessSliderView)this.view).boundsRect, (float)80, 100)))
						{
							// The fill is capped at maxFillHeight; anything under 5 pixels leaves
							// x at 0, so a finger near the bottom sets brightness to zero.
							if (barHeight > ((BrightnessSliderView)this.view).maxFillHeight)
								x = ((BrightnessSliderView)this.view).maxFillHeight;
							else
							if (!(barHeight < 5.0f))
								x = barHeight;
							((BrightnessSliderView)this.view).brightness = x / ((BrightnessSliderView)this.view).maxFillHeight * ((BrightnessSliderView)this.view).maxValue;
							// Permission is checked on every move; without it the system
							// write-settings screen is opened and the slider is left unchanged.
							if (Settings.System.canWrite(Launcher.instance))
							{
								LauncherHelper.setBrightness(context, Launcher.instance, ((BrightnessSliderView)this.view).brightness);
								((BrightnessSliderView)this.view).autoMode = false;
								((BrightnessSliderView)this.view).invalidate();
							} else {
								LauncherHelper.openWriteSettings(context);
							}
						}
						break;
					case MotionEvent.ACTION_UP:
						float curX = e.getX();
						float curY = e.getY();

						// A tap toggles auto mode only if it started inside the slider's width and
						// below the 85 percent mark, where onDraw places the auto icon.
						if (LauncherHelper.isSmallMove(((BrightnessSliderView)this.view).touchX, curX, ((BrightnessSliderView)this.view).touchY, curY, ((BrightnessSliderView)this.view).moved, ((BrightnessSliderView)this.view).released))
							if ((((BrightnessSliderView)this.view).touchX > 0) && (((BrightnessSliderView)this.view).touchX < ((BrightnessSliderView)this.view).boundsRect.right) && (((BrightnessSliderView)this.view).touchY > MathUtils.heightPercent(((BrightnessSliderView)this.view).boundsRect, 85, 100)) && (((BrightnessSliderView)this.view).touchY < ((BrightnessSliderView)this.view).boundsRect.height()))
							{
								boolean auto;
								if (!Settings.System.canWrite(Launcher.instance))
								{
									LauncherHelper.openWriteSettings(context);
									// Returning here leaves the mode and the slider's autoMode as
									// they were.
									return;
								}
								try
								{
									// Any nonzero mode is read as automatic; if the setting cannot
									// be read, the code falls back to treating it as manual.
									auto = Settings.System.getInt(Launcher.instance.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) != 0;
								}
								catch (Exception e_1) {
									auto = false;
								}
								((BrightnessSliderView)this.view).autoMode = auto;
								if (((BrightnessSliderView)this.view).autoMode)
								{
									// The setting is flipped to the opposite of what was read, and
									// autoMode is then negated below so the drawn state matches
									// the new system mode.
									Settings.System.putInt(Launcher.instance.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
								}
								else
								{
									Settings.System.putInt(Launcher.instance.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
									Handler h = new Handler();
									// Switching to automatic schedules a deferred task with code
									// 13 one second later on this thread's looper.
									h.postDelayed(new DeferredTask(this, 13), 1000L);
								}
								((BrightnessSliderView)this.view).autoMode = !((BrightnessSliderView)this.view).autoMode;
								((BrightnessSliderView)this.view).invalidate();
							}
				}
				break;
			default:
				// Any other mode expects view to be a BatteryLevelTile; otherwise the casts fail
				// with ClassCastException. Only move events are handled here.
				if (e.getAction() == MotionEvent.ACTION_MOVE)
				{
					float eventHeight = e.getY();
					float barHeight = (((BatteryLevelTile)this.view).innerBounds.bottom) - eventHeight;
					float level = 0;

					// Same clamping as mode 0: capped at the tile's height, and a bar under 5
					// pixels gives level 0.
					if (barHeight > (((BatteryLevelTile)this.view).height))
						level = (((BatteryLevelTile)this.view).height);
					else if (!(barHeight < 5))
						level = barHeight;
					if (Settings.System.canWrite(Launcher.instance))
					{
						// The level is stored on the tile and scaled to maxLevel before it is
						// written as the brightness, e.g. a fill of half the height with maxLevel
						// 255 gives 127.5.
						float battLevel = ((BatteryLevelTile)this.view).level = level / (((BatteryLevelTile)this.view).height) * (((BatteryLevelTile)this.view).maxLevel);
						LauncherHelper.setBrightness(context, Launcher.instance, battLevel);
						((BatteryLevelTile)this.view).invalidate();
					} else {
						LauncherHelper.openWriteSettings(context);
					}
				}
		}
	}
}
