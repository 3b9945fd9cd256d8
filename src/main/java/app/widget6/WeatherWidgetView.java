/*
 * Draws a launcher widget with a weather text block, a search bar and a cloud icon, and sends taps
 * on those areas to the weather or search action. onDraw rebuilds the three rectangles from the
 * view size on every frame, and onTouch hit-tests against them, so taps depend on at least one
 * draw having run. Preview instances show fixed sample text and never register for touches or set
 * attached. Live instances set attached and post a delayed load task when attached to a window,
 * and onTick refreshes the text from LauncherPrefs through loadWeather and redraws. unitWidth and
 * unitHeight are written twice per frame: first for the weather block, then for the search block.
 */
package app.widget6;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.content.res.Resources;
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
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import app.widget7.WidgetType;
import app.widget7.WidgetView;
import util.MathUtils;
import widgets.WeatherListener;
import paths.PathHelper;

public final class WeatherWidgetView extends WidgetView implements WeatherListener {

  public final TextPaint searchPaint;
  public final TextPaint textPaint26;
  public final Paint strokePaint;
  public final Path path;
  /**
   * Position of the last ACTION_DOWN; the tap tests use this point, not the lift-off point.
   */
  public float touchDownX12;
  public float touchDownY11;
  /**
   * All three rectangles start empty, so before the first draw the strict bounds tests in onTouch
   * never match.
   */
  public final RectF searchBounds;
  public final RectF iconBounds;
  public float iconCenterX;
  public float iconCenterY;

  /**
   * Hex colour strings without the '#'; each use prepends it before parsing.
   */
  public final String[] textColors;
  /**
   * Index use in onDraw: 0 for the search text and icon tint, 1 and 4 for stroke positions, 2 for
   * the bar fill, 3 for the stroke colour.
   */
  public final String[] paletteColors;

  public Typeface typeface;
  public float unitWidth;
  public float unitHeight;

  /**
   * Empty until the preview branch or loadWeather fills them; onDraw concatenates them as they
   * are.
   */
  public String temperatureUnit = "";
  public String conditionText = "";
  public String cityName = "";
  public String temperatureText = "";
  public final RectF weatherBounds;
  public final Drawable cloudIcon;

  public final boolean preview;

  /**
   * The asset typeface loaded here stays in use until updateTypeface replaces it.
   */
  public WeatherWidgetView(Context context, LauncherItem item, boolean isAdjustable, boolean preview) {
    super(context, item);
    this.context = context;
    this.preview = preview;

    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp3.ttf");

    searchPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    textPaint26 = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    path = new Path();

    weatherBounds = new RectF();
    searchBounds = new RectF();
    iconBounds = new RectF();

    weatherSource = AppContext.getInstance().prefs;

    textColors = new String[]{"ffffff", "f12a80", "ed4234"};
    paletteColors = new String[]{"ffffff", "8d919d", "000000", "e2317f", "f8f307"};

    Resources res = context.getResources();
    // This tint is replaced by the paletteColors[0] tint that onDraw applies before each draw.
    cloudIcon = res.getDrawable(R.drawable.ic_cloud_white);
    DrawableCompat.setTint(cloudIcon, Color.parseColor("#" + textColors[0]));

    if (preview) {
      temperatureUnit = "C";
      temperatureText = "5°";
      cityName = "New York";
      conditionText = "Clear";
    } else {
      // Only live widgets handle taps; a preview keeps its sample values because loadWeather is
      // reached only through onTick.
      setOnTouchListener(this);
    }
  }

  /**
   * Read by loadWeather for unit, condition, city and current temperature.
   */
  public final LauncherPrefs weatherSource;

  @Override
  public final void updateTypeface(Typeface typeface) {
    // Invalidates only while attached, and a preview never sets attached.
    this.typeface = typeface;
    if (attached) invalidate();
  }

  @Override
  public final void onThemeColorChanged(String color) {
    // NO-OP
  }

  @Override
  public final void onTick() {
    loadWeather();
    if (attached) invalidate();
  }

  @Override
  public final void layoutWidget() {
    widgetType = WidgetType.WEATHER;
  }

  /**
   * True only between attach and detach of a non-preview view; it gates the invalidate calls from
   * callbacks.
   */
  public boolean attached = false;

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!preview) {
      attached = true;
      // new Handler() binds to the current thread's looper, and the task runs 350 ms later.
      new Handler().postDelayed(new AppLoadTask(this, 9), 350);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    attached = false;
    super.onDetachedFromWindow();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    final RectF bounds = this.bounds;
    bounds.set(0, 0, getWidth(), getHeight());

    // Each block's left and top are fixed fractions of the view, for example 40 and 2 for a
    // 400×200 view; the right and bottom edges come from helpers given the bounds, a fraction and
    // that left or top edge.
    weatherBounds.left = bounds.width() * 0.1f;
    weatherBounds.top = bounds.height() * 0.01f;
    weatherBounds.right =
        com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(bounds, 0.55f, weatherBounds.left);
    weatherBounds.bottom = MathUtils.addHeightFraction(bounds, 0.28f, weatherBounds.top);

    searchBounds.left = bounds.width() * 0.1f;
    searchBounds.top = bounds.height() * 0.33f;
    searchBounds.right =
        com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(bounds, 0.8f, searchBounds.left);
    searchBounds.bottom = MathUtils.addHeightFraction(bounds, 0.35f, searchBounds.top);

    iconBounds.left = bounds.width() * 0.11f;
    iconBounds.top = bounds.height() * 0.35f;
    iconBounds.right =
        com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(bounds, 0.15f, iconBounds.left);
    iconBounds.bottom = MathUtils.addHeightFraction(bounds, 0.3f, iconBounds.top);

    Paint storkePaint = strokePaint;
    storkePaint.setStyle(Paint.Style.STROKE);
    storkePaint.setColor(Color.RED);
    storkePaint.setStrokeWidth(4f);

    // Weather grid: width/40 and height/30, with the height truncated by the int cast; a 220×56
    // block gives 5.5 and 1.
    final float unitWidth = this.unitWidth = weatherBounds.width() / 40;
    final float unitHeight = this.unitHeight = (int) (weatherBounds.height() / 30);

    final TextPaint textPaint = this.textPaint26;
    // Heading size is 2.5 × (5.5 + 1) = 16.25 for the example above.
    textPaint.setTextSize(2.5f * (unitWidth + unitHeight));
    textPaint.setTypeface(this.typeface);
    textPaint.setTextAlign(Paint.Align.LEFT);

    RectF weatherBounds = this.weatherBounds;
    StringBuilder temp = new StringBuilder("#");
    com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(temp, textColors[0], textPaint);

    final Path path = this.path;
    path.reset();

    // Baseline path at the block's vertical centre, from one unit inside the left edge to the
    // right edge.
    PathHelper.startLine(
        unitHeight, 5f, weatherBounds.centerY(), path, weatherBounds.left + unitWidth);
    PathHelper.extendLine(unitHeight, 5f, weatherBounds.centerY(), path, weatherBounds.right);

    // The city is drawn later on a path starting 13.5 units in, so it follows this heading on the
    // same line.
    canvas.drawTextOnPath("Today in ", path, 0, 0, textPaint);

    textPaint.setTextSize(2 * (unitWidth + unitHeight));

    // Same path and colour as the heading, offset 20 units down, at the smaller size 2 ×
    // (unitWidth + unitHeight).
    canvas.drawTextOnPath(
        "Weather condition is " + conditionText + " " + temperatureText,
        path,
        0,
        20 * unitHeight,
        textPaint);

    temp = new StringBuilder("#");
    com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(temp, textColors[1], textPaint);

    textPaint.setTextSize(2.5f * (unitWidth + unitHeight));
    // Builds a bold variant of the current typeface on every draw, for the city name only.
    textPaint.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));

    path.reset();

    PathHelper.startLine(
        unitHeight, 5f, weatherBounds.centerY(), path, 13.5f * unitWidth + weatherBounds.left);
    PathHelper.extendLine(unitHeight, 5f, weatherBounds.centerY(), path, weatherBounds.right);

    canvas.drawTextOnPath(cityName, path, 0, 0, textPaint);

    // Search grid: width/40 and height/40, with no truncation this time.
    final float unitWidth1 = this.unitWidth = searchBounds.width() / 40;
    final float unitHeight1 = this.unitHeight = searchBounds.height() / 40;

    // The two extra hex digits fill the alpha byte of Color.parseColor's #AARRGGBB form.
    temp = new StringBuilder("#80");
    com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(temp, paletteColors[2], storkePaint);
    storkePaint.setStyle(Paint.Style.FILL);

    // Bar runs from 3.5 units left of centre to half a unit short of the right edge, inset 5 units
    // top and bottom.
    canvas.drawRoundRect(
        searchBounds.centerX() - 3.5f * unitWidth1,
        searchBounds.top + 5 * unitHeight1,
        searchBounds.right - unitWidth1 / 2f,
        searchBounds.bottom - 5 * unitHeight1,
        cornerRadius * 9,
        cornerRadius * 9,
        storkePaint);

    // Circle of radius 2.6 × (unitWidth1 + unitHeight1); the "G" path below spans that same
    // diameter around centerX minus 8 units.
    canvas.drawCircle(
        PathHelper.measureColorWidth(
                new StringBuilder("#"), paletteColors[1], storkePaint, searchBounds)
            - 8 * unitWidth1,
        searchBounds.centerY(),
        2.6f * (unitWidth1 + unitHeight1),
        storkePaint);

    canvas.drawRoundRect(
        searchBounds.left + unitWidth1,
        searchBounds.top + 6.5f * unitHeight1,
        searchBounds.left + 7.5f * unitWidth1,
        searchBounds.bottom - 6.5f * unitHeight1,
        3 * cornerRadius,
        3 * cornerRadius,
        storkePaint);

    final TextPaint searchPaint = this.searchPaint;
    temp = new StringBuilder("#");
    com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(temp, paletteColors[0], searchPaint);
    // Right alignment ends "Search" 3 units before the right edge; the one-third-of-size offset
    // lowers the text toward the centre line, for example 3.2 at size 9.6.
    searchPaint.setTextAlign(Paint.Align.RIGHT);
    searchPaint.setTextSize(1.6f * (unitWidth1 + unitHeight1));
    searchPaint.setTypeface(this.typeface);

    path.reset();
    path.moveTo(searchBounds.left, searchBounds.centerY());
    path.lineTo(searchBounds.right - 3 * unitWidth1, searchBounds.centerY());

    canvas.drawTextOnPath(
        "Search", path, 0, (1.6f * (unitWidth1 + unitHeight1)) / 3f, searchPaint);
    searchPaint.setTextSize(3.5f * (unitWidth1 + unitHeight1));
    searchPaint.setTextAlign(Paint.Align.CENTER);

    path.reset();
    path.moveTo(
        searchBounds.centerX() - 8 * unitWidth1 - 2.6f * (unitWidth1 + unitHeight1),
        searchBounds.centerY());
    path.lineTo(
        searchBounds.centerX() - 8 * unitWidth1 + 2.6f * (unitWidth1 + unitHeight1),
        searchBounds.centerY());

    // Centre alignment places "G" at the middle of the circle-wide path.
    canvas.drawTextOnPath("G", path, 0, 3.5f * (unitWidth1 + unitHeight1) / 3f, searchPaint);

    // Five round-capped strokes follow, a third of (unitWidth1 + unitHeight1) wide, spanning 8, 6,
    // 10, 6 and 4 units vertically around the bar's centre.
    storkePaint.setColor(Color.parseColor("#" + paletteColors[3]));
    storkePaint.setStyle(Paint.Style.STROKE);
    storkePaint.setStrokeWidth((unitWidth1 + unitHeight1) / 3f);

    storkePaint.setStrokeCap(Paint.Cap.ROUND);
    canvas.drawLine(
        searchBounds.centerX() - unitWidth1,
        searchBounds.centerY() - 4 * unitHeight1,
        searchBounds.centerX() - unitWidth1,
        searchBounds.centerY() + 4 * unitHeight1,
        storkePaint);

    canvas.drawLine(
        PathHelper.measureColorWidth(
                new StringBuilder("#"), paletteColors[4], storkePaint, searchBounds)
            - unitWidth1 / 4,
        searchBounds.centerY() - 3 * unitHeight1,
        searchBounds.centerX() - unitWidth1 / 4,
        searchBounds.centerY() + 3 * unitHeight1,
        storkePaint);

    canvas.drawLine(
        searchBounds.centerX() + unitWidth1 / 2,
        searchBounds.centerY() - 5 * unitHeight1,
        searchBounds.centerX() + unitWidth1 / 2,
        searchBounds.centerY() + 5 * unitHeight1,
        storkePaint);

    canvas.drawLine(
        PathHelper.measureColorWidth(
                new StringBuilder("#"), paletteColors[1], storkePaint, searchBounds)
            + 1.1f * unitWidth1,
        searchBounds.centerY() - 3 * unitHeight1,
        searchBounds.centerX() + 1.1f * unitWidth1,
        searchBounds.centerY() + 3 * unitHeight1,
        storkePaint);

    canvas.drawLine(
        searchBounds.centerX() + 1.8f * unitWidth1,
        searchBounds.centerY() - 2 * unitHeight1,
        searchBounds.centerX() + 1.8f * unitWidth1,
        searchBounds.centerY() + 2 * unitHeight1,
        storkePaint);
    // Puts the cap back to Paint's default for later uses of the shared paint.
    storkePaint.setStrokeCap(Paint.Cap.BUTT);

    iconCenterX = iconBounds.centerX();
    iconCenterY = iconBounds.centerY();

    // Square icon whose side equals the icon area's height, centred in it; a 60 px tall area gives
    // a 30 px half-size, and the edges are truncated to ints.
    float iconSize = iconBounds.height() * .5f;
    if (cloudIcon != null) {
      cloudIcon.setBounds(
          (int) (iconCenterX - iconSize),
          (int) (iconCenterY - iconSize),
          (int) (iconCenterX + iconSize),
          (int) (iconCenterY + iconSize));
      DrawableCompat.setTint(cloudIcon, Color.parseColor("#" + paletteColors[0]));
      cloudIcon.draw(canvas);
    }

    drawHandle(canvas);
  }

  @Override
  public final boolean onTouch(View v, MotionEvent e) {
    // In edit mode the base class handles the touch instead.
    if (Launcher.getInstance().getWorkspace().getInEditMode()) return super.onTouch(v, e);
    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touchDownX12 = e.getX();
        touchDownY11 = e.getY();
        break;
      case MotionEvent.ACTION_UP:
        float x1 = e.getX();
        float y1 = e.getY();

        // Only near-stationary taps trigger an action; drags fall through with nothing done.
        if (LauncherHelper.isSmallMove(touchDownX12, x1, touchDownY11, y1, false, false)) {
          float x = touchDownX12;
          float y = touchDownY11;

          // Checked in order weather, icon, search, so where the icon area overlaps the search
          // area the weather action wins; points exactly on an edge match none.
          if (x > weatherBounds.left
              && x < weatherBounds.right
              && y > weatherBounds.top
              && y < weatherBounds.bottom) {
            LauncherHelper.showWeather();
          } else if (x > iconBounds.left
              && x < iconBounds.right
              && y > iconBounds.top
              && y < iconBounds.bottom) {
            LauncherHelper.showWeather();
          } else if (x > searchBounds.left
              && x < searchBounds.right
              && y > searchBounds.top
              && y < searchBounds.bottom) {
            LauncherHelper.openGoogleSearch();
          }
        }
        break;
    }
    // Outside edit mode the event is never reported as consumed.
    return false;
  }

  public final void loadWeather() {
    LauncherPrefs source = weatherSource;
    temperatureUnit = source.getTempUnit();
    conditionText = source.getTempCondition();
    cityName = source.getTempCity();
    int currentTemperature = source.getTempCurrent();
    // Celsius is shown as stored, matched without regard to case, so "c" with 5 gives "5°c"; any
    // other unit first passes through scaleValue.
    if ("C".equalsIgnoreCase(temperatureUnit)) {
      temperatureText = currentTemperature + "°" + temperatureUnit;
    } else {
      currentTemperature = LauncherHelper.scaleValue(currentTemperature);
      temperatureText = currentTemperature + "°" + temperatureUnit;
    }
  }
}
