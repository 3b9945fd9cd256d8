/*
 * Draws a battery tile whose white fill rises from the bottom in proportion to level out of
 * maxLevel, with an icon picked from three drawables by the same ratio. onDraw first paints the
 * translucent tile through drawTile, then derives the fill height and several paddings from the
 * inner rectangle and picks one of three fill shapes by how full it is. The rectangles, paint,
 * path and drawables are fields reused on every draw and must be set before the first onDraw,
 * since this class never assigns them.
 */
package app.tiles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.widget4.UiConstants;
import slider.BrightnessSliderBase;
import util.MathUtils;

public final class BatteryLevelTile extends BrightnessSliderBase {
    public RectF bottomBounds;
    public RectF bounds;
    public RectF innerBounds;
    public Drawable lowIcon;
    public Drawable midIcon;
    public Drawable highIcon;
    public Paint paint;
    public Path path;
    public RectF topBounds;
    public float fillRatio;
    public float height;
    public float level;
    public int maxLevel;
    public float offset;
    public float remainder;
    public float sidePad;
    public int iconSize;

    public BatteryLevelTile(Context context) {
        super(context);
    }

    /**
     * Radii in Path order: top-left and top-right use sidePad for both axes, bottom-right and
     * bottom-left use marginLarge. With width 100, height 200 and a fill of 190 px, offset is 10
     * and sidePad is 25 - 10 = 15.
     */
    private float[] getCornerRad() {
        float sp = this.sidePad;
        float sp1 = this.sidePad;
        float mp = UiConstants.marginLarge;
        float mp1 = UiConstants.marginLarge;
        return new float[]{sp, sp1, sp, sp1, mp, mp, mp1, mp1};
    }

    /**
     * Despite the name, the top corners get 0 and only the bottom two corners get the given
     * radius.
     */
    public static float[] topRadii(float radius) {
        float topLeft = 0;
        float topRight = 0;
        float bottomRight = radius;
        float bottomLeft = radius;
        return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    /**
     * Thresholds use integer division: with maxLevel 100, levels 1..33 give lowIcon, 34..65
     * midIcon, 66..100 highIcon. With maxLevel 10 the cut points are 3 and 6. Levels at or below 0
     * and above maxLevel fall to the final test and return midIcon.
     */
    public final Drawable getIconForLevel(int level) {
        int max = this.maxLevel;
        if (level > 0 && level <= (max * 33) / 100) {
            return this.lowIcon;
        }
        if (level > (max * 33) / 100 && level < (max * 66) / 100) {
            return this.midIcon;
        }
        return (level < (max * 66) / 100 || level > max) ? this.midIcon : this.highIcon;
    }

    @Override // controls.BrightnessSliderBase
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.reset();
        this.paint.setAntiAlias(true);
        RectF rectF = this.bounds;
        Paint paint2 = this.paint;
        paint2.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        drawTile(canvas, paint2, rectF, null);
        RectF rectF2 = this.innerBounds;
        rectF2.set(rectF.left, rectF.top, rectF.right, rectF.bottom);
        this.paint.setColor(Color.parseColor("#00000000"));
        float cornerRadius = UiConstants.marginLarge;
        canvas.drawRoundRect(rectF2, cornerRadius, cornerRadius, this.paint);
        Paint paint3 = this.paint;
        this.height = rectF2.height();
        float height2 = rectF2.height();
        float f6 = (float) this.maxLevel;
        float f7 = this.level;
        // Fill height in pixels: inner height 200, maxLevel 100, level 40 gives 80. maxLevel must
        // be positive; 0 makes the float division infinite or NaN.
        this.fillRatio = (height2 / f6) * f7;
        this.iconSize = (int) (rectF2.width() * 0.3f);
        paint3.setColor(Color.parseColor("#ffffff"));
        // offset is the unfilled height above the fill; sidePad then shrinks from a quarter of the
        // width as the fill drops, and feeds getCornerRad in the near-full case.
        this.offset = this.height - this.fillRatio;
        this.sidePad = (rectF2.width() / 4.0f) - this.offset;
        this.remainder = 100.0f - this.fillRatio;
        Path path2 = this.path;
        path2.reset();
        // Low level: narrowed fill; middle: rounded bottom only; near full: rounded top as well
        if (this.fillRatio < MathUtils.heightFraction(rectF2, 7.0f, 100.0f)) {
            path2.reset();
            // In the low branch each side is inset by 16% of the width minus the fill height, so a
            // thin fill is narrow and widens as it grows: width 100 and a 10 px fill give an inset
            // of 6 on each side.
            float width = (rectF2.width() * 16.0f) / 100.0f;
            float f6_son = this.fillRatio;
            float offset2 = width - f6_son;
            RectF rectF5 = this.topBounds;
            rectF5.set(offset2 + rectF2.left, rectF2.bottom - f6_son, rectF2.right - offset2, rectF2.bottom);
            // Bottom radii come from remainder, 100 - fillRatio, so the 10 px fill above gets
            // radius 90.
            BrightnessSliderBase.drawRoundedPath(path2, paint3, rectF5, topRadii(this.remainder), canvas);
        } else {
            float fillRatio3 = this.fillRatio;
            float f10 = MathUtils.heightFraction(rectF2, 92.0f, 100.0f);
            RectF rectF3 = this.bottomBounds;
            // Middle range: full-width fill with square top corners and marginLarge bottom
            // corners; at or above the second threshold the top corners round too, through
            // getCornerRad.
            if (fillRatio3 < f10) {
                rectF3.set(rectF2.left, rectF2.bottom - this.fillRatio, rectF2.right, rectF2.bottom);
                BrightnessSliderBase.drawRoundedPath(path2, paint3, rectF3, topRadii(cornerRadius), canvas);
            } else {
                float left = rectF2.left;
                rectF3.set(left, rectF2.bottom - this.fillRatio, rectF2.right, rectF2.bottom);
                BrightnessSliderBase.drawRoundedPath(path2, paint3, rectF3, getCornerRad(), canvas);
            }
        }
        // The icon is a square of twice iconSize, about 60% of the width, centred horizontally and
        // at 80% of the inner height; level is truncated first, so 65.9 is tested as 65.
        getIconForLevel((int) this.level)
                .setBounds((int) (rectF2.centerX() - this.iconSize), (int) (rectF2.height() * 0.8f - this.iconSize),
                (int) (rectF2.centerX() + this.iconSize), (int) (rectF2.height() * 0.8f + this.iconSize));
        getIconForLevel((int) this.level).draw(canvas);
    }
}
