/*
 * Shows every theme in the palette as a square swatch in a seven-column grid, with a check mark
 * over the palette's selected entry. The constructor lays out one cell per theme, row by row, and
 * asks the palette for a swatch view of the cell size. onDraw draws each swatch translated into
 * its cell. Touches go to a TouchHandler, and the selection listener is only stored here.
 */
package app.launcher.badge;

import app.config.ThemeCatalogBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;
import app.drawer3.TouchHandler;

import java.util.ArrayList;


public final class ColorPaletteView extends View {
   public final Drawable checkIcon;
   public final ArrayList cells;
   public final int checkInset;
   public final ThemeCatalogBase palette;
   public OnColorSelectListener colorSelectListener;
   public final ArrayList swatches;
   public float offsetX;
   public float offsetY;

   public void setOnColorSelectListener(OnColorSelectListener listener) {
      this.colorSelectListener = listener;
   }

   public ColorPaletteView(Launcher launcher, ThemeCatalogBase palette, int width) {
      super(launcher);
      new Paint(Paint.ANTI_ALIAS_FLAG).setStyle(Paint.Style.FILL);
      this.palette = palette;
      this.checkIcon = androidx.core.content.res.ResourcesCompat.getDrawable(launcher.getResources(), R.drawable.right_check_black_bg, launcher.getTheme());
      this.setOnTouchListener(new TouchHandler(launcher, this, 10));
      this.cells = new ArrayList();
      // Seven swatches per row with 2% gaps around them.
      float size = (float)width;
      float gap = 0.02F * size;
      // For width 700: gap 14 and cellSize (700 - 8*14)/7 = 84, so each row is exactly 8 gaps plus
      // 7 cells.
      float cellSize = (size - 8 * gap) / 7;
      float top = gap;
      int index = 0;

      // Runs once per row. With no themes it never runs and no cells are made, and a last row may
      // hold fewer than seven cells.
      while(index <= palette.themes.size() - 1) {
         float left = gap;

         for(int column = 0; column < 7 && index < palette.themes.size(); ++index, ++column) {
            RectF cell = new RectF();
            cell.left = left;
            cell.top = top;
            cell.right = left + cellSize;
            cell.bottom = top + cellSize;
            this.cells.add(cell);
            left = cell.right + gap;
         }

         top = top + cellSize + gap;
      }

      // The check mark is inset by 20% of a cell on each side: a cell of 84 gives 16 pixels,
      // leaving a 52-pixel mark.
      this.checkInset = (int)(0.2F * cellSize);
      this.swatches = new ArrayList();

      for(int i = 0; i < palette.themes.size(); ++i) {
         this.swatches.add(palette.createView(i, (int)cellSize));
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      for(int i = 0; i < this.cells.size(); ++i) {
         canvas.save();
         canvas.translate(((RectF)this.cells.get(i)).left, ((RectF)this.cells.get(i)).top);
         ((View)this.swatches.get(i)).draw(canvas);
         canvas.restore();
         // A selected index outside the theme range draws no check at all.
         if (i == this.palette.selected) {
            int left = (int)((RectF)this.cells.get(i)).left;
            int inset = this.checkInset;
            int top = (int)((RectF)this.cells.get(i)).top + inset;
            int right = (int)((RectF)this.cells.get(i)).right - inset;
            int bottom = (int)((RectF)this.cells.get(i)).bottom - inset;
            this.checkIcon.setBounds(left + inset, top, right, bottom);
            this.checkIcon.draw(canvas);
         }
      }

   }
}
