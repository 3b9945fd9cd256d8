/*
 * Draws a full-width forecast panel on a canvas: a city and date header, a status line, six copies
 * of one icon, six text columns, and a filled chart whose upper edge follows six high values and
 * lower edge six low values, with dots and degree labels. The constructor derives every spacing
 * field from the given width and height, builds the shared Path, Paint and tinted icon, and posts
 * a UiUpdater after 350 ms, as onTick also does. onDraw reads only the public fields and the
 * colors held in AppGlobals, so a change to either shows up once the view is invalidated. One Path
 * and one Paint are reset and restyled step by step, so the order of style calls inside onDraw
 * matters.
 */
package app.weather;

import compat.DrawableLoader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.google.android.gms.common.internal.AppGlobals;
import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.LauncherPrefs;
import chart.ChartPaths;
import compat.TypedValueCache;
import widgets.WeatherListener;
import text.Strings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ForecastView extends RelativeLayout
    implements WeatherListener
{
    public Drawable icon;
    public final Context context;
    public Typeface typeface;
    public Path path;
    public Paint paint;
    /**
     * Pixel size from the constructor; both stay zero unless both given sizes are nonzero.
     */
    public int width;
    public int height;
    /**
     * One sixtieth of the width, the base for margin, dotRadius and viewPadding; at width 1080 it
     * is 18, giving 36, 6 and 27.
     */
    public int unit;
    public int margin;
    public int dotRadius;
    public int viewPadding;
    public int rowSpacing;
    public int padding2X;
    /**
     * Chart points sit at x = columnWidth*k - columnInset for k from 1 to 6; at width 1080 that is
     * 180k - 77, so 103, 283 and so on up to 1003.
     */
    public int columnWidth;
    public int columnInset;
    /**
     * Vertical offsets below a day name: detailOffset places the detail line, and rowSpacing
     * places the condition line.
     */
    public int detailOffset;
    public int lowLabelOffset;
    public String cityName;
    public String statusText;
    public String dateLabel;
    public String dateMonth;
    public String dateDay;
    /**
     * tempDay1 to tempDay6 label the six high points and tempDay7 to tempDay12 the six low points,
     * each drawn with a degree sign.
     */
    public int tempDay1;
    public int tempDay2;
    public int tempDay3;
    public int tempDay4;
    public int tempDay5;
    public int tempDay6;
    public int tempDay7;
    public int tempDay8;
    public int tempDay9;
    public int tempDay10;
    public int tempDay11;
    public int tempDay12;
    /**
     * Chart values, multiplied by height/1000 in onDraw; highs are measured upward from the
     * baseline and lows downward.
     */
    public int highBar1;
    public int lowBar1;
    public int highBar2;
    public int lowBar2;
    public int highBar3;
    public int lowBar3;
    public int highBar4;
    public int lowBar4;
    public int highBar5;
    public int lowBar5;
    public int highBar6;
    public int lowBar6;
    /**
     * Indexed left to right for the six text columns; the constructor sets all of them to empty
     * strings.
     */
    public String dayName1;
    public String dayName2;
    public String dayName3;
    public String dayName4;
    public String dayName5;
    public String dayName6;
    public String dayCondition1;
    public String dayCondition2;
    public String dayCondition3;
    public String dayCondition4;
    public String dayCondition5;
    public String dayCondition6;
    public String dayDetail1;
    public String dayDetail2;
    public String dayDetail3;
    public String dayDetail4;
    public String dayDetail5;
    public String dayDetail6;
    public final LauncherPrefs prefs;

    // Returns today's date shifted by the given number of days, formatted as "MMM dd".
    public static String formatDayOffset(int days) {
        // Calendar.add rolls month and year over, so days = 1 on the last day of a month gives the
        // first of the next; negative days move backward.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        Date time = calendar.getTime();
        // Month names follow the default locale; the Date is passed as its millisecond value,
        // which DateFormat.format(Object) accepts as a Number.
        return new SimpleDateFormat("MMM dd", Locale.getDefault()).format(Long.valueOf(time.getTime()));
    }

    @Override
    public final void onThemeColorChanged(String color) {
        // The argument is not read; onDraw fetches the colors from AppGlobals on every pass, so a
        // redraw is enough.
        invalidate();
    }

    @Override
    public final void updateTypeface(Typeface typeface1) {
        // Takes effect on the next draw, where the paint gets this typeface before any text is
        // drawn.
        typeface = typeface1;
        invalidate();
    }

    /**
     * Posts a UiUpdater 350 ms later, the same way the constructor does; new Handler() binds to
     * the calling thread's Looper and throws if that thread has none.
     */
    @Override
    public final void onTick() {
        (new Handler()).postDelayed(new UiUpdater(this, 0), 350L);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Color.parseColor throws IllegalArgumentException if the stored hex does not form a valid
        // color.
        canvas.drawColor(Color.parseColor("#" + AppGlobals.rowHex));
        float iconX = (float)width / 7F - (float)width / 14F;
        float iconY = (float)height / 20F;
        float iconHalf = (float)width / 20F;
        icon.setBounds((int)(iconX - iconHalf), (int)(iconY - iconHalf), (int)(iconX + iconHalf), (int)(iconY + iconHalf));
        // Six equal columns across the width minus four units; at width 1080 contentWidth is 1008,
        // columnSpan 168 and halfColumnSpan 84, so column centers are 36 + 168k - 84: 120, 288,
        // and so on up to 960.
        float contentWidth = width - unit * 4;
        float columnSpan = contentWidth / 6F;
        float halfColumnSpan = contentWidth / 12F;
        float firstIconX = (float)margin + columnSpan - halfColumnSpan;
        // Icons are centered at 38% of the height with a half-size of width/25; at 1080x600 that
        // is y 228 and 43.2, so after truncation the box runs from 184 to 271.
        float iconRowY = (float)(height * 38) / 100F;
        float iconSize = (float)width / 25F;
        paint.setStyle(Paint.Style.FILL);
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, paint);
        // With CENTER alignment, drawTextOnPath centers each string along the path, so a
        // full-width path centers the header horizontally.
        paint.setTextSize((float)width / 6F);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(typeface);
        path.reset();
        path.moveTo(0.0F, (float)(height * 20) / 100F);
        path.lineTo(width, (float)(height * 20) / 100F);
        canvas.drawTextOnPath(cityName, path, 0.0F, 0.0F, paint);
        paint.setTextSize((float)width / 20F);
        // A positive vOffset moves text below the path, so the date sits height/25 under the city
        // name.
        canvas.drawTextOnPath(dateLabel + " " + dateMonth + "/" + dateDay, path, 0.0F, (float)height / 25F, paint);
        paint.setTextSize((float)width / 30F);
        paint.setTextSize(contentWidth / 20F);
        path.reset();
        path.moveTo(0.0F, (float)(height * 5) / 100F);
        path.lineTo(width, (float)(height * 5) / 100F);
        // The status line is on a new path at 5% of the height, and the resource string follows
        // height/50 below it.
        canvas.drawTextOnPath(statusText, path, 0.0F, 0.0F, paint);
        paint.setTextSize((float)width / 30F);
        canvas.drawTextOnPath(context.getResources().getString(R.string.just_update), path, 0.0F, (float)height / 50F, paint);
        int iconTop = (int)(iconRowY - iconSize);
        int iconBottom = (int)(iconRowY + iconSize);
        // The same Drawable is reused for all six icons; its bounds are reset before each draw.
        icon.setBounds((int)(firstIconX - iconSize), iconTop, (int)(firstIconX + iconSize), iconBottom);
        icon.draw(canvas);
        float span2 = columnSpan * 2.0F;
        float iconX2 = (float)margin + span2 - halfColumnSpan;
        icon.setBounds((int)(iconX2 - iconSize), iconTop, (int)(iconX2 + iconSize), iconBottom);
        icon.draw(canvas);
        float span3 = columnSpan * 3.0F;
        float iconX3 = (float)margin + span3 - halfColumnSpan;
        icon.setBounds((int)(iconX3 - iconSize), iconTop, (int)(iconX3 + iconSize), iconBottom);
        icon.draw(canvas);
        float span4 = columnSpan * 4.0F;
        float iconX4 = (float)margin + span4 - halfColumnSpan;
        icon.setBounds((int)(iconX4 - iconSize), iconTop, (int)(iconX4 + iconSize), iconBottom);
        icon.draw(canvas);
        float span5 = columnSpan * 5.0F;
        float iconX5 = (float)margin + span5 - halfColumnSpan;
        icon.setBounds((int)(iconX5 - iconSize), iconTop, (int)(iconX5 + iconSize), iconBottom);
        icon.draw(canvas);
        float span6 = 6.0F * columnSpan;
        float iconX6 = (float)margin + span6 - halfColumnSpan;
        icon.setBounds((int)(iconX6 - iconSize), iconTop, (int)(iconX6 + iconSize), iconBottom);
        icon.draw(canvas);
        float textRowY = (float)(height * 33) / 100F;
        paint.setStyle(Paint.Style.FILL);
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, paint);
        paint.setTextSize(contentWidth / 30F);
        paint.setTextAlign(Paint.Align.CENTER);
        path.reset();
        // Column k runs from margin + columnSpan*(k-1) to margin + columnSpan*k, so centered text
        // lands at the same x as the icon above it.
        path.moveTo(margin, textRowY);
        path.lineTo(margin + columnSpan, textRowY);
        canvas.drawTextOnPath(dayName1, path, 0.0F, 0.0F, paint);
        // The condition line sits rowSpacing under the name, and the detail line sits detailOffset
        // under it.
        canvas.drawTextOnPath(dayCondition1, path, 0.0F, rowSpacing, paint);
        canvas.drawTextOnPath(dayDetail1, path, 0.0F, detailOffset, paint);
        path.reset();
        path.moveTo(columnSpan + margin, textRowY);
        path.lineTo(margin + span2, textRowY);
        canvas.drawTextOnPath(dayName2, path, 0.0F, 0.0F, paint);
        canvas.drawTextOnPath(dayCondition2, path, 0.0F, rowSpacing, paint);
        canvas.drawTextOnPath(dayDetail2, path, 0.0F, detailOffset, paint);
        path.reset();
        path.moveTo(span2 + margin, textRowY);
        path.lineTo(span3 + margin, textRowY);
        canvas.drawTextOnPath(dayName3, path, 0.0F, 0.0F, paint);
        canvas.drawTextOnPath(dayCondition3, path, 0.0F, rowSpacing, paint);
        canvas.drawTextOnPath(dayDetail3, path, 0.0F, detailOffset, paint);
        path.reset();
        path.moveTo(span3 + margin, textRowY);
        path.lineTo(span4 + margin, textRowY);
        canvas.drawTextOnPath(dayName4, path, 0.0F, 0.0F, paint);
        canvas.drawTextOnPath(dayCondition4, path, 0.0F, rowSpacing, paint);
        canvas.drawTextOnPath(dayDetail4, path, 0.0F, detailOffset, paint);
        path.reset();
        path.moveTo(span4 + margin, textRowY);
        path.lineTo(span5 + margin, textRowY);
        canvas.drawTextOnPath(dayName5, path, 0.0F, 0.0F, paint);
        canvas.drawTextOnPath(dayCondition5, path, 0.0F, rowSpacing, paint);
        canvas.drawTextOnPath(dayDetail5, path, 0.0F, detailOffset, paint);
        path.reset();
        path.moveTo(span5 + margin, textRowY);
        path.lineTo(span6 + margin, textRowY);
        canvas.drawTextOnPath(dayName6, path, 0.0F, 0.0F, paint);
        canvas.drawTextOnPath(dayCondition6, path, 0.0F, rowSpacing, paint);
        canvas.drawTextOnPath(dayDetail6, path, 0.0F, detailOffset, paint);
        // At height 600, scale is 0.6 and baseline is 336, so highBar1 = 50 puts its point at y
        // 306 and lowBar1 = 50 puts its point at y 366.
        float scale = (float)height / 1000F;
        float baseline = (float)(height * 56) / 100F;
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, paint);
        // Closed shape: the highs run left to right above the baseline, the lows return right to left below it.
        path.reset();
        // The shape starts on the left edge at the baseline; the first call at x 0 uses highBar1,
        // so the top edge is flat up to the first point.
        path.moveTo(0.0F, baseline);
        ChartPaths.lineToAbove(scale, highBar1, baseline, path, 0.0F);
        ChartPaths.lineToAbove(scale, highBar1, baseline, path, columnWidth - columnInset);
        ChartPaths.lineToAbove(scale, highBar2, baseline, path, columnWidth * 2 - columnInset);
        ChartPaths.lineToAbove(scale, highBar3, baseline, path, columnWidth * 3 - columnInset);
        ChartPaths.lineToAbove(scale, highBar4, baseline, path, columnWidth * 4 - columnInset);
        ChartPaths.lineToAbove(scale, highBar5, baseline, path, columnWidth * 5 - columnInset);
        ChartPaths.lineToAbove(scale, highBar6, baseline, path, columnWidth * 6 - columnInset);
        // Carrying highBar6 to the right edge and lowBar6 back from it keeps the ends flat; width
        // - columnInset equals columnWidth*6 - columnInset only when width is a multiple of 6
        // (1080 gives 1003 for both).
        ChartPaths.lineToAbove(scale, highBar6, baseline, path, width);
        ChartPaths.lineToBelow(scale, lowBar6, baseline, path, width);
        ChartPaths.lineToBelow(scale, lowBar6, baseline, path, width - columnInset);
        ChartPaths.lineToBelow(scale, lowBar6, baseline, path, columnWidth * 6 - columnInset);
        ChartPaths.lineToBelow(scale, lowBar5, baseline, path, columnWidth * 5 - columnInset);
        ChartPaths.lineToBelow(scale, lowBar4, baseline, path, columnWidth * 4 - columnInset);
        ChartPaths.lineToBelow(scale, lowBar3, baseline, path, columnWidth * 3 - columnInset);
        ChartPaths.lineToBelow(scale, lowBar2, baseline, path, columnWidth * 2 - columnInset);
        ChartPaths.lineToBelow(scale, lowBar1, baseline, path, columnWidth - columnInset);
        ChartPaths.lineToBelow(scale, lowBar1, baseline, path, 0.0F);
        // The contour ends at the bottom-left corner; filling closes it implicitly back to the
        // start point at (0, baseline).
        path.lineTo(0.0F, height);
        // The paint style is still FILL from the text setup, so the path is filled rather than
        // stroked.
        canvas.drawPath(path, paint);
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, paint);
        // Dots use the same x values as the chart points, with radius unit/3; high dots are placed
        // above the baseline and low dots below it.
        canvas.drawCircle(columnWidth - columnInset, baseline - highBar1 * scale, dotRadius, paint);
        canvas.drawCircle(columnWidth * 2 - columnInset, baseline - highBar2 * scale, dotRadius, paint);
        canvas.drawCircle(columnWidth * 3 - columnInset, baseline - highBar3 * scale, dotRadius, paint);
        canvas.drawCircle(columnWidth * 4 - columnInset, baseline - highBar4 * scale, dotRadius, paint);
        canvas.drawCircle(columnWidth * 5 - columnInset, baseline - highBar5 * scale, dotRadius, paint);
        canvas.drawCircle(columnWidth * 6 - columnInset, baseline - highBar6 * scale, dotRadius, paint);
        canvas.drawCircle(columnWidth * 6 - columnInset, lowBar6 * scale + baseline, dotRadius, paint);
        canvas.drawCircle(columnWidth * 5 - columnInset, lowBar5 * scale + baseline, dotRadius, paint);
        canvas.drawCircle(columnWidth * 4 - columnInset, lowBar4 * scale + baseline, dotRadius, paint);
        canvas.drawCircle(columnWidth * 3 - columnInset, lowBar3 * scale + baseline, dotRadius, paint);
        canvas.drawCircle(columnWidth * 2 - columnInset, lowBar2 * scale + baseline, dotRadius, paint);
        canvas.drawCircle(columnWidth - columnInset, lowBar1 * scale + baseline, dotRadius, paint);
        path.reset();
        // Each high label is drawn on a short path padding2X above its point; at width 1080 the
        // second path spans 207 to 360, centering the text at 283.5 over the dot at 283.
        path.moveTo(margin, baseline - highBar1 * scale - padding2X);
        path.lineTo((float)width / 7F, baseline - highBar1 * scale - padding2X);
        canvas.drawTextOnPath(Strings.concat(new StringBuilder(), tempDay1, "\u00b0"), path, 0.0F, 0.0F, paint);
        path.reset();
        path.moveTo(columnWidth + viewPadding, baseline - highBar2 * scale - padding2X);
        path.lineTo(columnWidth * 2, baseline - highBar2 * scale - padding2X);
        canvas.drawTextOnPath(Strings.concat(new StringBuilder(), tempDay2, "\u00b0"), path, 0.0F, 0.0F, paint);
        path.reset();
        path.moveTo(columnWidth * 2 + viewPadding, baseline - highBar3 * scale - padding2X);
        path.lineTo(columnWidth * 3, baseline - highBar3 * scale - padding2X);
        canvas.drawTextOnPath(Strings.concat(new StringBuilder(), tempDay3, "\u00b0"), path, 0.0F, 0.0F, paint);
        path.reset();
        path.moveTo(columnWidth * 3 + viewPadding, baseline - highBar4 * scale - padding2X);
        path.lineTo(columnWidth * 4, baseline - highBar4 * scale - padding2X);
        canvas.drawTextOnPath(Strings.concat(new StringBuilder(), tempDay4, "\u00b0"), path, 0.0F, 0.0F, paint);
        path.reset();
        // unit*3/2.0F equals viewPadding only when unit is even; for unit 17 it is 25.5 against
        // 25.
        path.moveTo(unit * 3 / 2.0F + columnWidth * 4, baseline - highBar5 * scale - padding2X);
        path.lineTo(columnWidth * 5, baseline - highBar5 * scale - padding2X);
        canvas.drawTextOnPath(Strings.concat(new StringBuilder(), tempDay5, "\u00b0"), path, 0.0F, 0.0F, paint);
        path.reset();
        path.moveTo(unit * 3 / 2.0F + columnWidth * 5, baseline - highBar6 * scale - padding2X);
        path.lineTo(columnWidth * 6, baseline - highBar6 * scale - padding2X);
        canvas.drawTextOnPath(Strings.concat(new StringBuilder(), tempDay6, "\u00b0"), path, 0.0F, 0.0F, paint);
        path.reset();
        // Low labels sit lowLabelOffset below their points; the first path starts at 1.5 units
        // instead of margin.
        path.moveTo(unit * 3 / 2.0F, lowBar1 * scale + baseline + lowLabelOffset);
        path.lineTo(columnWidth, lowBar1 * scale + baseline + lowLabelOffset);
        canvas.drawTextOnPath(Strings.concat(new StringBuilder(), tempDay7, "\u00b0"), path, 0.0F, 0.0F, paint);
        path.reset();
        path.moveTo(unit * 3 / 2.0F + columnWidth, lowBar2 * scale + baseline + lowLabelOffset);
        path.lineTo(columnWidth * 2, lowBar2 * scale + baseline + lowLabelOffset);
        canvas.drawTextOnPath(Strings.concat(new StringBuilder(), tempDay8, "\u00b0"), path, 0.0F, 0.0F, paint);
        path.reset();
        path.moveTo(columnWidth * 2 + viewPadding, lowBar3 * scale + baseline + lowLabelOffset);
        path.lineTo(columnWidth * 3, lowBar3 * scale + baseline + lowLabelOffset);
        canvas.drawTextOnPath(Strings.concat(new StringBuilder(), tempDay9, "\u00b0"), path, 0.0F, 0.0F, paint);
        path.reset();
        path.moveTo(columnWidth * 3 + viewPadding, lowBar4 * scale + baseline + lowLabelOffset);
        path.lineTo(columnWidth * 4, lowBar4 * scale + baseline + lowLabelOffset);
        canvas.drawTextOnPath(Strings.concat(new StringBuilder(), tempDay10, "\u00b0"), path, 0.0F, 0.0F, paint);
        path.reset();
        path.moveTo(columnWidth * 4 + viewPadding, lowBar5 * scale + baseline + lowLabelOffset);
        path.lineTo(columnWidth * 5, lowBar5 * scale + baseline + lowLabelOffset);
        canvas.drawTextOnPath(Strings.concat(new StringBuilder(), tempDay11, "\u00b0"), path, 0.0F, 0.0F, paint);
        path.reset();
        path.moveTo(columnWidth * 5 + viewPadding, lowBar6 * scale + baseline + lowLabelOffset);
        path.lineTo(columnWidth * 6, scale * lowBar6 + baseline + lowLabelOffset);
        canvas.drawTextOnPath(Strings.concat(new StringBuilder(), tempDay12, "\u00b0"), path, 0.0F, 0.0F, paint);
    }

    /**
     * i and j are the width and height in pixels, as the assignments below use them.
     */
    public ForecastView(Launcher launcher, int i, int j, Typeface typeface1, LauncherPrefs prefs1)
    {
        super(launcher);
        // Every text field starts empty, so onDraw has strings to draw before any forecast data is
        // set.
        cityName = "";
        statusText = "";
        dateLabel = "";
        dateMonth = "";
        dateDay = "";
        dayName1 = "";
        dayName2 = "";
        dayName3 = "";
        dayName4 = "";
        dayName5 = "";
        dayName6 = "";
        dayCondition1 = "";
        dayCondition2 = "";
        dayCondition3 = "";
        dayCondition4 = "";
        dayCondition5 = "";
        dayCondition6 = "";
        dayDetail1 = "";
        dayDetail2 = "";
        dayDetail3 = "";
        dayDetail4 = "";
        dayDetail5 = "";
        dayDetail6 = "";
        context = launcher;
        typeface = typeface1;
        prefs = prefs1;
        // onDraw uses path, paint and icon, which are created only in this branch, so both sizes
        // must be nonzero; this branch also posts the first UiUpdater.
        if (i != 0 && j != 0) {
            width = i;
            height = j;
            // Integer division throughout; at 1080x600 this gives rowSpacing 13, padding2X 7,
            // columnWidth 180, columnInset 77, detailOffset 60 and lowLabelOffset 15.
            unit = i / 60;
            margin = unit * 2;
            dotRadius = unit / 3;
            viewPadding = unit * 3 / 2;
            rowSpacing = j / 45;
            padding2X = j / 80;
            columnWidth = i / 6;
            columnInset = i / 14;
            detailOffset = j / 10;
            lowLabelOffset = j / 40;
            path = new Path();
            // Anti-aliasing smooths the text, the dots and the chart edges, which all share this
            // one Paint.
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextAlign(Paint.Align.CENTER);
            Resources resources = launcher.getResources();
            Resources.Theme theme = launcher.getTheme();
            ThreadLocal typedValueCache = TypedValueCache.typedValue;
            icon = DrawableLoader.getDrawable(resources, R.drawable.location, theme);
            // The icon is tinted only when a drawable is returned; MULTIPLY combines its pixels
            // with the text color, and onDraw does not tint it again.
            if (icon != null) {
                icon.setColorFilter(DrawSteps.appendHexAndParse(new StringBuilder("#"), AppGlobals.textHex), PorterDuff.Mode.MULTIPLY);
            }
            (new Handler()).postDelayed(new UiUpdater(this, 0), 350L);
        }
    }
}
