/*
 * Draws a preview card from cached app icon bitmaps over a rounded two-color gradient. The
 * constructor sets nothing, so a caller must fill paint, cells, bitmaps, tempRect, bounds, colors,
 * items, columns and rows before calling loadBitmaps and before the first draw. loadBitmaps builds
 * the gradient from the two hex color strings and collects the cached bitmap for each of the first
 * columns*rows items. onDraw stretches each bitmap over the cell with the same index.
 */
package app.launcher.badge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.launcher.LauncherItem;
import app.launcher.AppContext;

import app.iconpack2.BitmapCache;

public final class IconPreviewView extends View {
   public int columns;
   public RectF tempRect;
   public ArrayList cells;
   public ArrayList bitmaps;
   public Paint paint;
   public int rows;
   public RectF bounds;
   public String[] colors;
   public List items;
   public LinearGradient gradient;

   public IconPreviewView(Context context) {
      super(context);
   }

   public final void loadBitmaps() {
      this.bitmaps.clear();
      RectF bounds = this.bounds;
      float left = bounds.left;
      float top = bounds.top;
      float right = bounds.right;
      float bottom = bounds.bottom;
      int[] gradientColors = new int[2];
      String[] colors = this.colors;
      gradientColors[0] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), colors[0]);
      gradientColors[1] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), colors[1]);
      this.gradient = new LinearGradient(left, top, right, bottom, gradientColors, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP);

      for(int i = 0; i < this.columns * this.rows; ++i) {
         BitmapCache iconManager = AppContext.getInstance().iconManager;
         String key = ((LauncherItem)this.items.get(i)).getComponentKey();
         iconManager.getClass();
         // A cache miss adds nothing, so later bitmaps shift into earlier cells and the last cells
         // stay empty.
         Bitmap bitmap = BitmapCache.getCachedBitmap(key);
         if (bitmap != null) {
            this.bitmaps.add(bitmap);
         }
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.paint.setShader(this.gradient);
      RectF bounds = this.bounds;
      canvas.drawRoundRect(bounds, bounds.width() * 0.07F, bounds.width() * 0.07F, this.paint);

      for(int i = 0; i < this.cells.size(); ++i) {
         // The size check leaves cells beyond the loaded bitmaps blank instead of throwing.
         if (i < this.bitmaps.size() && this.bitmaps.get(i) != null) {
            // tempRect is reused so no rectangle is allocated per frame. A null source rect scales
            // the whole bitmap to the cell.
            RectF target = this.tempRect;
            target.left = ((RectF)this.cells.get(i)).left - 0.0F;
            target.top = ((RectF)this.cells.get(i)).top - 0.0F;
            target.right = ((RectF)this.cells.get(i)).width() + target.left;
            target.bottom = ((RectF)this.cells.get(i)).height() + target.top;
            canvas.drawBitmap((Bitmap)this.bitmaps.get(i), null, this.tempRect, this.paint);
         }
      }

   }
}
