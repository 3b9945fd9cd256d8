/*
 * Draws a five-stop horizontal slider for picking a grid column count from 4 to 8, and maps
 * touches to a stop. Every onDraw recomputes the layout values from the view width.
 * setPointerSelected reads the resulting track and inset, so a touch maps correctly only after at
 * least one draw. setValue vibrates, stores the count, reports it to the GridColumnsListener and
 * redraws, but only when the count changes. The paints, the track rectangle and the context are
 * public fields that the creating code fills in; the view never allocates them.
 */
package app.grid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import com.google.android.gms.common.internal.AppGlobals;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.LauncherHelper;

public final class GridColumnSlider extends View {

    public Context context ;
    public Paint paint ;

    public TextPaint titlePaint ;
    public TextPaint valueLabelPaint ;

    public RectF track ;

    /**
     * Selected column count; onDraw draws the thumb only for values 4 through 8, so any other
     * value shows no thumb.
     */
    public int gridColumns ;
    /**
     * Side margin set in onDraw to 5% of the view width; touch mapping also uses it to extend the
     * outermost windows past the track ends.
     */
    public int inset ;

    public float top ;
    public float thumbRadius ;
    public float tickHalf ;

    public GridColumnsListener listener ;

    public GridColumnSlider(Context context_2)
    {
        super(context_2) ;
    }

    // Selects the column stop under the given x coordinate
    public static void selectPointer(GridColumnSlider slider, float x)
    {
        slider.setPointerSelected(x);
    }

    public void setValue(int value)
    {
        // An unchanged value returns without vibrating or notifying, so repeated touches on the
        // same stop do nothing; the listener is called directly, so it must be set before any
        // changed value arrives.
        if (gridColumns != value)
        {
            LauncherHelper.vibrate(this) ;
            gridColumns = value ;
            listener.onColumnNumberChange(gridColumns) ;
            invalidate();
        }
    }

    // Each stop catches touches within an eighth of the track width on either side
    private void setPointerSelected(float x)
    {
        // With a track from 50 to 950 (width 900), each window reaches 112.5 either side of its
        // stop: 4 for 0 to 162.5, 5 to 387.5, 6 to 612.5, 7 to 837.5, and 8 from there on.
        // Comparisons are strict, so an x exactly on a boundary falls through to the last branch
        // and selects 4.
        if (x > track.left - inset && x < track.left + (track.width() * 0.125f)) {
            setValue(4);
        } else if (x > track.left + track.width() * (1f / 4f) - track.width() * 0.125f && x < track.left + track.width() * (1f / 4f) + track.width() * 0.125f) {
            setValue(5);
        } else if (x > track.left + track.width() * (1f / 2f) - track.width() * 0.125f && x < track.left + track.width() * (1f / 2f) + track.width() * 0.125f) {
            setValue(6);
        } else if (x > track.left + track.width() * (3f / 4f) - track.width() * 0.125f && x < track.left + track.width() * (3f / 4f) + track.width() * 0.125f) {
            setValue(7);
        } else if (x > track.left + track.width() - track.width() * 0.125f && x < track.left + track.width() + inset) {
            setValue(8);
        } else if (x > track.left + track.width() + inset) {
            setValue(8);
        } else {
            setValue(4);
        }
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // For a 1000-pixel-wide view: inset 50, top 85, thumbRadius 25, so the track spans x 50 to
        // 950 and y 85 to 160, with its centre line at 122.5 and tickHalf 12.5.
        inset = (int) (getWidth() * 0.05f) ;
        top = inset * 1.7f ;
        thumbRadius = inset * 0.5f ;

        track.set(inset, top, getWidth() - inset, top + thumbRadius * 3f);
        tickHalf = thumbRadius * 0.5f;

        // One paint serves the line, the ticks and the thumb, switching from STROKE to FILL before
        // the thumb; colours are reread from AppGlobals.textHex on each draw, so a new value shows
        // on the next redraw.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + AppGlobals.textHex));
        canvas.drawLine(track.left, track.centerY(), track.right, track.centerY(), paint);

        paint.setColor(Color.parseColor("#" + AppGlobals.textHex));
        canvas.drawLine(track.left, track.centerY() - tickHalf, track.left, track.centerY() + tickHalf, paint);
        canvas.drawLine(track.left + track.width() * (1f / 4f), track.centerY() - tickHalf, track.left + track.width() * (1f / 4f), track.centerY() + tickHalf, paint);
        canvas.drawLine(track.left + track.width() * (1f / 2f), track.centerY() - tickHalf, track.left + track.width() * (1f / 2f), track.centerY() + tickHalf, paint);
        canvas.drawLine(track.left + track.width() * (3f / 4f), track.centerY() - tickHalf, track.left + track.width() * (3f / 4f), track.centerY() + tickHalf, paint);
        canvas.drawLine(track.right, track.centerY() - tickHalf, track.right, track.centerY() + tickHalf, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + AppGlobals.textHex));

        switch (gridColumns)
        {
            case 4 -> canvas.drawCircle(track.left, track.centerY(), thumbRadius, paint);
            case 5 -> canvas.drawCircle(track.left + track.width() * (1f / 4f), track.centerY(), thumbRadius, paint);
            case 6 -> canvas.drawCircle(track.left + track.width() * (1f / 2f), track.centerY(), thumbRadius, paint);
            case 7 -> canvas.drawCircle(track.left + track.width() * (3f / 4f), track.centerY(), thumbRadius, paint);
            case 8 -> canvas.drawCircle(track.right, track.centerY(), thumbRadius, paint);
        }

        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setColor(Color.parseColor("#" + AppGlobals.textHex));
        // The title starts at x 0, 3.2 thumb radii above the centre line, which is 42.5 in the
        // 1000-pixel example.
        canvas.drawText(context.getResources().getString(R.string.grid_columns), 0,
                track.centerY() - (thumbRadius * 3.2f), titlePaint);

        valueLabelPaint.setColor(Color.parseColor("#" + AppGlobals.textHex));

        // Stop labels sit 3 thumb radii below the centre line (197.5 in the example) at the same x
        // as their ticks; the paint's alignment decides how they sit on that x.
        canvas.drawText("4", track.left, track.centerY() + thumbRadius*3f, valueLabelPaint);
        canvas.drawText("5", track.left + track.width() * (1f / 4f), track.centerY() + thumbRadius*3f, valueLabelPaint);
        canvas.drawText("6", track.left + track.width() * (1f / 2f), track.centerY() + thumbRadius*3f, valueLabelPaint);
        canvas.drawText("7", track.left + track.width() * (3f / 4f), track.centerY() + thumbRadius*3f, valueLabelPaint);
        canvas.drawText("8", track.left + track.width(), track.centerY() + thumbRadius*3f, valueLabelPaint);
    }

    /**
     * Stores the count and redraws without vibrating or calling the listener; the settings page
     * uses it to show the launcher's current count.
     */
    public void setGridColumnNumber(int gridColumns){
        this.gridColumns = gridColumns ;
        invalidate();
    }

    public void setOnGridColsNumberChange(GridColumnsListener listener){
        this.listener = listener ;
    }

}
