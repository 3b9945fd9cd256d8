/*
 * Draws a scaled-down preview of the home grid as rows of rounded cells, centred horizontally,
 * with a caption reading columns X rows beneath them. setGridSize stores the dimensions, resizes
 * the view through its existing layout params and requests a redraw. onDraw derives the cell
 * geometry from Launcher.instance.cellSize on every pass.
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
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

public final class GridPreview extends View {

    public Context context ;
    public Paint paint ;
    public RectF cell ;

    public TextPaint labelPaint ;

    /**
     * Holds one more than the row count passed to setGridSize; both the cells and the caption use
     * this increased value.
     */
    public int rows ;
    public int columns ;

    public float cellSize ;
    public float cellInset ;

    public float gridLeft ;
    public float gridTop ;

    public GridPreview(Context context_2){
        super(context_2) ;
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas) ;

        Launcher.Companion.getClass();
        // Cells are half the launcher cell size, inset 15% on each side and rounded with an 18%
        // radius; a cellSize of 100 gives 70-pixel squares with 18-pixel corners.
        cellSize = Launcher.instance.cellSize * 0.5f;
        cellInset = cellSize * 0.15f ;

        canvas.drawColor(Color.parseColor("#"+AppGlobals.rowHex));

        // Center the grid horizontally
        gridLeft = (getWidth() / 2) - (cellSize * columns / 2f);
        // With width 1080, cellSize 100 and 5 columns, gridLeft is 540 - 250 = 290 and the top
        // margin is 21.6.
        gridTop = getWidth() * 0.02f;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(Color.GRAY);

        for (int row = 0; row < rows; row++)
        {
            for (int column = 0; column < columns; column++)
            {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStyle(Paint.Style.FILL);

                cell.set(gridLeft + (column * cellSize) + cellInset,
                        gridTop + (row * cellSize) + cellInset,
                        gridLeft + (column * cellSize) + cellSize - cellInset,
                        gridTop + (row * cellSize) + cellSize - cellInset);

                canvas.drawRoundRect(cell, cellSize * 0.18f,
                        cellSize * 0.18f, paint);
            }
        }

        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.parseColor("#"+AppGlobals.textHex));

        StringBuilder text = new StringBuilder() ;
        text.append(context.getResources().getString(R.string.grid)).append(": ").append(columns).append(" X ").append(rows) ;

        // The caption baseline lies the full height of all rows plus 3.5 top margins below the
        // view top, centred on the view width.
        canvas.drawText(text.toString(),
                getWidth() / 2,
                (gridTop * 3.5f) + cellSize * rows,
                labelPaint);
    }

    public void setGridSize(int columns_2, int rows_2)
    {
        columns = columns_2;
        rows = rows_2 + 1;

        Launcher.Companion.getClass();
        cellSize = Launcher.instance.cellSize * 0.5f;

        // getLayoutParams is dereferenced here, so layout params must be set before this call; the
        // height is the rows plus 1.5 cells, for example 9 rows of 100 give 1050.
        getLayoutParams().width = Launcher.instance.screenWidth ;
        getLayoutParams().height = (int) ((rows * cellSize) + (cellSize * 1.5f));

        invalidate();
    }
}
