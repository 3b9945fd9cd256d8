package ui.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The widget colour grid: two rows of five palette colours (ColorPalette.COLORS), the chosen one
 * outlined, and below them the custom-colour cell that opens the colour dialog. The cells sit where
 * ColorGridTouchListener looks for them: rows from one cell plus half a gap down, custom cell on
 * the fourth cell row, two cells in from each side.
 */
public final class ColorGridView extends View {
    public final float cellSize;
    public final float cellGap;
    public final float sliderHeight;
    public final RectF cellRect = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float downX;
    public float downY;
    public String selectedColor = "";
    public Object colorSelectListener;

    public ColorGridView(Context context, int cellSize, float margin) {
        super(context);
        this.cellSize = cellSize;
        this.cellGap = margin;
        this.sliderHeight = cellSize;
    }

    public void setColorCode(String color) {
        selectedColor = color;
        invalidate();
    }

    public void setOnColorSelectListener(Object listener) {
        colorSelectListener = listener;
    }

    /** A drag along the top rows picks the palette colour under the finger. */
    public static void onSlide(ColorGridView grid, float x) {
        // Truncation sends small negative x to column 0, which is why x >= 0 is checked too. Only
        // the first five palette entries can be picked this way.
        int column = (int) (x / (grid.cellSize + grid.cellGap));
        if (x >= 0 && column < 5) {
            grid.selectedColor = (String) ColorPalette.COLORS.get(column);
            grid.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int pos = 0;
        // Rows start one cell plus half a gap down and stop before two cells plus two gaps, so two
        // rows fit. For example, size 40 and gap 10 give rows at 45 and 95, both below 100.
        for (float y = cellGap / 2f + cellSize; y < cellGap * 2f + cellSize * 2f; y += cellSize + cellGap) {
            // pos carries on across rows and stops at the palette's end; each row also stops at
            // the view's width.
            for (float x = 0; x < getWidth() && pos < ColorPalette.COLORS.size(); x += cellSize + cellGap) {
                String color = (String) ColorPalette.COLORS.get(pos++);
                cellRect.set(x, y, x + cellSize, y + cellSize);
                paint.setStyle(Paint.Style.FILL);
                // Palette entries are held without "#", so it is added here before parsing.
                paint.setColor(Color.parseColor("#" + color));
                canvas.drawRoundRect(cellRect, cellSize / 5f, cellSize / 5f, paint);
                // Ignoring case lets a chosen code in either case match its palette entry.
                if (color.equalsIgnoreCase(selectedColor)) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(cellGap / 6f);
                    paint.setColor(Color.WHITE);
                    canvas.drawRoundRect(cellRect, cellSize / 5f, cellSize / 5f, paint);
                }
            }
        }
        // The custom cell starts two cells in from each side and sits three cells plus three gaps
        // down, one cell tall. Width 400, size 40 and gap 10 give 80 to 320 across and 150 to 190
        // down.
        cellRect.set(cellSize * 2f, cellSize * 3f + cellGap * 3f, getWidth() - cellSize * 2f, cellSize * 4f + cellGap * 3f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(cellGap / 10f);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(cellRect, cellSize / 2f, cellSize / 2f, paint);
    }
}
