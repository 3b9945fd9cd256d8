/*
 * Draws a volume tile: a translucent background, a white fill rising from the bottom in proportion
 * to level/maxLevel, and an icon chosen by level. The fill shape changes with its height. Near
 * empty it is a narrowed sliver, in the middle range a full-width bar with rounded bottom corners,
 * and near full a bar with its top corners rounded too. Paints, rects, path and icons are fields
 * that the constructor leaves unset, so they must be assigned before drawing.
 */
package app.tiles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;

import app.widget4.UiConstants;

import geometry.RectMath;

public final class VolumeTile extends slider.BrightnessSliderBase {

    public AudioManager audioManager;
    public int maxLevel;
    public float level=0;
    public RectF bounds, barBounds, topBounds, clipBounds;
    public float iconWidth, cornerRadius, remainder, fillAmount, gap, fillHeight;
    public Path clipPath;
    public Drawable muteIcon, lowIcon, midIcon, highIcon;
    public Paint paint;

    public VolumeTile(Context context) {
        super(context);
    }

    /**
     * Radii in Path corner order, x then y for top-left, top-right, bottom-right and bottom-left,
     * rounding only the bottom corners.
     */
    public static float[] radiiFor(float r) {
        return new float[]{
                0, 0,  // top-left
                0, 0,  // top-right
                r, r,  // bottom-right
                r, r   // bottom-left
        };
    }


    private float[] getCornerRad(){
        return new float[]{
                cornerRadius, //TOP LEFT
                cornerRadius,
                cornerRadius, //TOP RIGHT
                cornerRadius,
                UiConstants.marginLarge, //BOTTOM RIGHT
                UiConstants.marginLarge,
                UiConstants.marginLarge, //BOTTOM LEFT
                UiConstants.marginLarge
        };
    }

    /**
     * Level 0 is mute, 1 to 4 is low, 5 to 10 is mid and above 10 is high. Negative values fall
     * through to mid.
     */
    public final Drawable iconForLevel(int level){
        if (level == 0) return muteIcon;
        else if (level > 0 && level < 5) return lowIcon;
        else if (level >= 5 && level <= 10) return midIcon;
        else if (level > 10) return highIcon;
        else return midIcon;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        drawTile(canvas, paint, bounds, null);

        barBounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        paint.setColor(Color.parseColor("#00000000"));
        canvas.drawRoundRect(barBounds, UiConstants.marginLarge, UiConstants.marginLarge, paint);

        fillHeight = barBounds.height();
        // maxLevel must be positive. Height 300, maxLevel 15 and level 5 give fillAmount 100,
        // remainder 200 and gap 0.
        fillAmount = (fillHeight/maxLevel) * level;

        paint.setColor(Color.parseColor("#ffffff"));
        remainder = fillHeight-fillAmount;
        // cornerRadius is used only by the near-full branch, where it rounds the top corners.
        cornerRadius = barBounds.width()/4.0f-remainder;
        gap = 100.0f-fillAmount;
        clipPath.reset();

        float threshold = RectMath.fraction(barBounds, 7, 100);

        // Adaptive transition mode
        if (fillAmount < threshold) {

            clipPath.reset();
            // Calculate inward shrink based on fill height
            float shrinkFactor = (barBounds.width()*16.0f/100.0f); // inward push
            // The inset is 16% of the width minus the fill, so the sliver widens as it grows.
            // Width 200 and fillAmount 10 give 22px in from each side.
            float shrink = (shrinkFactor - fillAmount);

            clipBounds.set(barBounds.left + shrink, barBounds.bottom - fillAmount, barBounds.right - shrink, barBounds.bottom);
            drawRoundedPath(clipPath, paint, clipBounds, radiiFor(gap), canvas);
        }
        else if (fillAmount < RectMath.fraction(barBounds, 92, 100)) {
            topBounds.set(barBounds.left, barBounds.bottom - fillAmount, barBounds.right, barBounds.bottom);
            drawRoundedPath(clipPath, paint, topBounds, radiiFor(UiConstants.marginLarge), canvas);

        } else {
            topBounds.set(barBounds.left, barBounds.bottom - fillAmount, barBounds.right, barBounds.bottom);
            drawRoundedPath(clipPath, paint, topBounds, getCornerRad(), canvas);
        }

        iconWidth = barBounds.width()*0.4f;
        // The float level is truncated, so 4.9 still picks the low icon.
        Drawable icon = iconForLevel((int)level);
        icon.setBounds((int)(barBounds.centerX() - iconWidth/2.0f), (int)(RectMath.fraction(bounds, 80, 100) - iconWidth/2.0f), (int)(barBounds.centerX() + iconWidth/2.0f), (int)(RectMath.fraction(bounds, 80, 100) + iconWidth/2.0f));
        iconForLevel((int)level).draw(canvas);
    }
}
