/*
 * Draws a square theme indicator: a view whose measured size is a fixed pixel edge, painting one
 * to three concentric rounded squares filled with colors from a ThemeEntry. The constructor fixes
 * the style number, the theme, the edge length and one anti-aliased fill Paint. onDraw switches on
 * the style to choose which color strings to use and how many layers to paint. It reuses that one
 * Paint and changes only its color between layers. onMeasure makes the view exactly the edge
 * length wide and tall. Each color string is read on every draw, prefixed with "#" and parsed, so
 * it must hold hex digits with no leading hash.
 */
package app.config;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;

/**
 * Holds all its settings in final fields set once in the constructor, so changing the look means
 * building a new view rather than mutating this one.
 */
public final class IndicatorView extends RelativeLayout {
   /**
    * Selects the drawing recipe in onDraw; values 0 to 16 have their own cases and any other value
    * falls to the default single-layer branch.
    */
   public final int style;
   /**
    * Source of the fill colors; onDraw reads colors[0] to colors[2] and gradients[0][0] depending
    * on the style, so the arrays must be long enough for whichever style is used.
    */
   public final ThemeEntry colors;
   /**
    * Edge length in pixels, used both as the measured width and height and as the canvas
    * coordinate of the outer square's far corner.
    */
   public final int size;
   /**
    * Shared by every layer and every draw; only its color changes between layers, so each fill
    * must set its color before drawing.
    */
   public final Paint paint;

   public IndicatorView(Launcher launcher, ThemeEntry colors, int size, int style) {
      super(launcher);
      this.style = style;
      this.colors = colors;
      this.size = size;
      // Anti-aliasing smooths the curved corners of the rounded squares.
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      // Fill style makes each rounded square a solid block rather than an outline.
      this.paint.setStyle(Paint.Style.FILL);
   }

   // Draws nested rounded squares; the style picks which theme colors are used and how many layers.
   @Override
   public final void onDraw(Canvas canvas) {
      // Styles fall into four recipes: 1 and 12 draw three layers (colors[0], colors[1],
      // gradients[0][0]); 7 and 15 draw two layers (colors[1], colors[2]); 3, 8, 10, 14 and the
      // default draw one square in colors[1]; every other listed style draws two layers
      // (colors[0], colors[1]).
      switch(this.style) {
      case 0:
         // Lets RelativeLayout draw its own content first, so the squares are painted on top of
         // it.
         super.onDraw(canvas);
         Paint fill = this.paint;
         // The builder only ever holds "#", so the parsed string is "#" followed by the theme's
         // hex text, for example "FF3366" becomes "#FF3366".
         StringBuilder hex = new StringBuilder();
         hex.append("#");
         // Color.parseColor throws IllegalArgumentException for text that is not a recognised
         // color, so a malformed theme entry fails the whole draw.
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[0]));
         // Corner radius is 22 percent of the edge, for example size 100 gives 22 pixels; the
         // inner layers reuse this same radius rather than shrinking it.
         float radius = (float)this.size * 0.22F;
         // The outer layer covers the whole view from (0,0) to (size,size), for example 0 to 100
         // when size is 100.
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         // Each inner layer is inset by 10 pixels on every side, so with size 100 this square
         // spans 10 to 90 and leaves a 10-pixel ring of the outer color visible.
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         return;
      case 1:
         super.onDraw(canvas);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[0]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         // The third layer takes its color from the first entry of the first gradient instead of
         // the plain color list.
         fill.setColor(Color.parseColor(hex.toString() + this.colors.gradients[0][0]));
         radius = (float)this.size * 0.22F;
         // Inset by 20 pixels, for example 20 to 80 when size is 100, so rings of both earlier
         // colors stay visible around it.
         canvas.drawRoundRect(20.0F, 20.0F, (float)(this.size - 20), (float)(this.size - 20), radius, radius, this.paint);
         return;
      case 2:
         super.onDraw(canvas);
         // Resets the shared paint to its defaults; fill is already the default style, and the
         // next line turns anti-aliasing back on, so the paint ends in the same state the
         // constructor set up.
         this.paint.reset();
         this.paint.setAntiAlias(true);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[0]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         return;
      case 3:
         super.onDraw(canvas);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         // Single-layer styles use colors[1] rather than colors[0] for the full square.
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         return;
      case 4:
         super.onDraw(canvas);
         this.paint.reset();
         this.paint.setAntiAlias(true);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[0]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         return;
      case 5:
         super.onDraw(canvas);
         this.paint.reset();
         this.paint.setAntiAlias(true);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[0]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         return;
      case 6:
         super.onDraw(canvas);
         this.paint.reset();
         this.paint.setAntiAlias(true);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[0]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         return;
      case 7:
         super.onDraw(canvas);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         // These two-layer styles shift one step along the color list, using colors[1] outside and
         // colors[2] inside.
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[2]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         return;
      case 8:
         super.onDraw(canvas);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         return;
      case 9:
         super.onDraw(canvas);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[0]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         return;
      case 10:
         super.onDraw(canvas);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         return;
      case 11:
         super.onDraw(canvas);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[0]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         return;
      case 12:
         super.onDraw(canvas);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[0]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.gradients[0][0]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(20.0F, 20.0F, (float)(this.size - 20), (float)(this.size - 20), radius, radius, this.paint);
         return;
      case 13:
         super.onDraw(canvas);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[0]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         return;
      case 14:
         super.onDraw(canvas);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         return;
      case 15:
         super.onDraw(canvas);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[2]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         return;
      case 16:
         super.onDraw(canvas);
         this.paint.reset();
         this.paint.setAntiAlias(true);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[0]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(10.0F, 10.0F, (float)(this.size - 10), (float)(this.size - 10), radius, radius, this.paint);
         return;
      default:
         // Any style number without its own case lands here and draws one full square in
         // colors[1].
         super.onDraw(canvas);
         fill = this.paint;
         hex = new StringBuilder();
         hex.append("#");
         fill.setColor(Color.parseColor(hex.toString() + this.colors.colors[1]));
         radius = (float)this.size * 0.22F;
         canvas.drawRoundRect(0.0F, 0.0F, (float)this.size, (float)this.size, radius, radius, this.paint);
      }
   }

   /**
    * Every branch does the same work, so the measured size never depends on the style or on the
    * parent's constraints.
    */
   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      switch(this.style) {
      case 0:
         // The superclass pass still runs so that RelativeLayout measures any child views before
         // the dimension is overridden.
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         // Replaces whatever size the superclass chose with a size-by-size square, for example 100
         // by 100, regardless of the width and height specs passed in.
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 1:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 2:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 3:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 4:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 5:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 6:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 7:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 8:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 9:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 10:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 11:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 12:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 13:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 14:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 15:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      case 16:
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
         return;
      default:
         // Style numbers outside 0 to 16 measure the same way as the listed ones.
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         this.setMeasuredDimension(this.size, this.size);
      }
   }
}
