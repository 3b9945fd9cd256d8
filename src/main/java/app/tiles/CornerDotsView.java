/*
 * Draws a translucent tile with a colored dot and an optional icon at each of its four corners.
 * onDraw sizes the dots from bounds and calls drawCornerDot once per corner. drawCornerDot picks
 * the dot color by matching the passed drawable against the four corner icon fields, so each
 * corner's active flag chooses between a highlight color and colorHex.
 */
package app.tiles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.widget4.UiConstants;

public final class CornerDotsView extends slider.BrightnessSliderBase implements widgets.MusicWidget {

    public Paint paint = null;
    public int cornerSize;
    public RectF bounds;
    public boolean topLeftActive=false, topRightActive=false, bottomLeftActive=false, bottomRightActive=false;
    public Drawable topLeftIcon, topRightIcon, bottomLeftIcon, bottomRightIcon;
    public String colorHex;

    public CornerDotsView(Context context) {
        super(context);
    }

    public final void drawCornerDot(Canvas canvas, int corner_cx, int corner_cy, int cornerSize, Drawable icon) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GREEN);
        // Matching is by reference and the first match wins: a null icon matches bottomRightIcon
        // when that field is also null, and if nothing matches the dot stays green. colorHex must
        // hold valid hex digits, or parseColor throws.
        if (icon==bottomRightIcon){
            if (bottomRightActive) paint.setColor(Color.parseColor("#" + UiConstants.blueAccent));
            else paint.setColor(Color.parseColor("#" + colorHex));
        }
        else if (icon==topLeftIcon){
            if (topLeftActive) paint.setColor(Color.parseColor("#fcad03"));
            else paint.setColor(Color.parseColor("#" + colorHex));
        }
        else if (icon==bottomLeftIcon){
            if (bottomLeftActive) paint.setColor(Color.parseColor("#" + UiConstants.blueAccent));
            else paint.setColor(Color.parseColor("#" + colorHex));
        }
        else if (icon==topRightIcon){
            if (topRightActive) paint.setColor(Color.parseColor("#2ff754"));
            else paint.setColor(Color.parseColor("#" + colorHex));
        }
        // The radius is 1.35 times the passed size, while the icon below fills a square of
        // half-side size, so the dot shows as a ring around the icon.
        canvas.drawCircle(corner_cx, corner_cy, cornerSize*135/100.0f, paint);

        if (icon==null) return;
        icon.setBounds((int)(corner_cx-cornerSize), (int)(corner_cy-cornerSize), (int)(corner_cx+cornerSize), (int)(corner_cy+cornerSize));
        icon.draw(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        drawTile(canvas, paint, bounds, null);

        paint.setColor(Color.WHITE);
        // cornerSize is 25% of bounds.right and margin is 8% of that. A right edge of 400 gives
        // 100 and 8, so the top-left dot centers at (left+108, top+108) with radius 67.5 and a
        // 100px icon.
        cornerSize = (int)(bounds.right*25.0f/100.0f);
        int margin = cornerSize*8/100;
        drawCornerDot(canvas, (int)bounds.left + cornerSize + margin, (int)bounds.top + cornerSize + margin, cornerSize/2, topLeftIcon);
        drawCornerDot(canvas, (int)bounds.right - cornerSize - margin, (int)bounds.top + cornerSize + margin, cornerSize/2, topRightIcon);
        drawCornerDot(canvas, (int)bounds.left + cornerSize + margin, (int)bounds.bottom - cornerSize - margin, cornerSize/2, bottomLeftIcon);
        drawCornerDot(canvas, (int)bounds.right - cornerSize - margin, (int)bounds.bottom - cornerSize - margin, cornerSize/2, bottomRightIcon);
    }
}
