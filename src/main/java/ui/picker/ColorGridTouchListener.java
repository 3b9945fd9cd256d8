/*
 * Turns touches on a ColorGridView into slider moves, palette picks or a custom-color dialog. The
 * down position is stored on the grid and reused on release, so every hit test uses where the
 * finger went down, not where it lifted.
 */
package ui.picker;

import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.BrightnessPanelBase;
import app.launcher.LauncherHelper;
import app.colorpicker2.ConfirmDialog;
import listeners.ColorChangeListener;

/**
 * Touch listener for the color picker grid.
 * Handles ACTION_DOWN (store start position), ACTION_MOVE (forward drags
 * inside the top band to the grid), and ACTION_UP (open the custom color
 * dialog or dispatch the tapped palette color).
 */
public final class ColorGridTouchListener extends BrightnessPanelBase {

    public final float topOffset;
    public final ColorGridView colorGrid;

    public ColorGridTouchListener(ColorGridView colorGrid,
                                  Launcher launcher, float topOffset) {
        super(launcher);
        this.colorGrid = colorGrid;
        this.topOffset = topOffset;
    }

    @Override public final void handleTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                colorGrid.downX = event.getX();
                colorGrid.downY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float my = event.getY();
                if (my > topOffset
                        && event.getY() < colorGrid.sliderHeight * 3.0F + topOffset) {
                    ColorGridView.onSlide(colorGrid, event.getX());
                }
                break;

            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                if (!LauncherHelper.isSmallMove(colorGrid.downX, upX,
                        colorGrid.downY, upY, false, false)) {
                    // Drags fall out here, so neither the dialog nor a palette pick fires for
                    // them.
                    break;
                }
                float dx = colorGrid.downX;
                float dy = colorGrid.downY;
                float cell = colorGrid.cellSize;
                float x2 = cell * 2.0F;
                float gap = colorGrid.cellGap;
                // pos counts every cell tested, row by row, and so is the index into
                // ColorPalette.COLORS of the cell being checked.
                int pos = 0;

                // Check if the "custom color" cell was tapped
                if (dx > x2 && dx < colorGrid.getWidth() - x2
                        && dy > cell * 3.0F + 3.0F * gap
                        && dy < 4.0F * cell + 3.0F * gap) {
                    Launcher.Companion.getClass();
                    Launcher.instance.prepareForDialog();
                    ConfirmDialog dialog =
                        new ConfirmDialog(Launcher.instance,
                            Color.GREEN,
                            new ColorChangeListener(colorGrid, 19));
                    dialog.dialog.show();
                    break;
                }

                // Walk through palette and dispatch selected color
                for (float cellY = gap / 2.0F + cell;
                        cellY < gap * 2.0F + x2;
                        cellY = cellY + cell + gap) {

                    // Rows start at cell + gap/2 and step by cell + gap while below 2*cell +
                    // 2*gap. With cell 100 and gap 20 they start at 110 and 230, and the next
                    // start, 350, ends the loop. Columns start at 0 and step the same way until
                    // they reach the width, so a width of 580 gives columns at 0, 120, 240, 360
                    // and 480.
                    float right;
                    for (float cellX = 0.0F;
                            cellX < colorGrid.getWidth();
                            cellX = right + gap) {

                        // The grid's shared cellRect is overwritten for each candidate cell.
                        RectF rect = colorGrid.cellRect;
                        right = cellX + cell;
                        rect.set(cellX, cellY,
                                right,
                                cellY + cell);

                        // The bounds are strict, so a touch on a border or in a gap matches no
                        // cell and the scan continues.
                        if (dx > rect.left && dx < rect.right
                                && dy > rect.top
                                && dy < rect.bottom) {
                            if (colorGrid.colorSelectListener != null) {
                                // selectedColor changes only when a listener is registered;
                                // without one the tap is consumed with no effect.
                                String color = colorGrid.selectedColor =
                                    (String) ColorPalette.COLORS.get(pos);
                                ((ColorChangeListener) colorGrid.colorSelectListener)
                                    .onColorSelected(color);
                            }
                            return;
                        }
                        pos++;
                    }
                }
                break;
        }
    }
}
