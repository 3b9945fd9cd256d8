/*
 * Builds a color picker inside an AlertDialog from one starting color, and keeps the picker state
 * in hsv and alpha. ColorPickerTouchListener instances write that state and call the cursor
 * methods; currentColor packs it into one ARGB value; and the OK, Cancel and cancel listeners
 * report it to the optional ColorPickerListener. Cursor placement needs measured view sizes, so
 * the first placement waits for a layout pass through LayoutReadyListener.
 */
package app.colorpicker2;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import yuku.ambilwarna.AmbilWarnaSquare;

public final class ConfirmDialog {
   public final AlertDialog dialog;
   public final View oldColor;
   public final View newColor;
   public final View overlay;
   public final View hueView;
   public final ImageView alphaView;
   public final AmbilWarnaSquare satBriView;
   public final ImageView alphaCursor;
   public final ImageView hueCursor;
   public final ImageView satBriCursor;
   /**
    * May be null; both listeners that read it check for null before calling it.
    */
   public final ColorPickerListener listener;
   /**
    * Hue in [0, 360) followed by saturation and value in [0, 1]; the touch listeners write it
    * directly.
    */
   public final float[] hsv = new float[3];
   public final ViewGroup container;
   /**
    * Ranges over 0 to 255 and starts at 255, because the constructor forces the starting color
    * opaque.
    */
   public int alpha;
   
   public ConfirmDialog(Launcher context, int color, ColorPickerListener listener) {
      this.listener = listener;
      
      // Forces full alpha, so 0x80FF0000 becomes 0xFFFF0000 and any alpha in color is dropped.
      final int a = 0xff << 24 | 0x00ffffff & color;
      
      Color.colorToHSV(a, hsv);
      
      alpha = Color.alpha(a);
      
      // Inflated with no parent; the dialog supplies the window through setView below.
      View view = LayoutInflater.from(context).inflate(R.layout.ambilwarna_dialog, (ViewGroup)null);
      
      hueView = view.findViewById(R.id.ambilwarna_viewHue);
      satBriView = (AmbilWarnaSquare)view.findViewById(R.id.ambilwarna_viewSatBri);
      hueCursor = (ImageView)view.findViewById(R.id.ambilwarna_cursor);
      oldColor = view.findViewById(R.id.ambilwarna_oldColor);
      newColor = view.findViewById(R.id.ambilwarna_newColor);
      satBriCursor = (ImageView)view.findViewById(R.id.ambilwarna_target);
      container = (ViewGroup)view.findViewById(R.id.ambilwarna_viewContainer);
      overlay = view.findViewById(R.id.ambilwarna_overlay);
      alphaCursor = (ImageView)view.findViewById(R.id.ambilwarna_alphaCursor);
      alphaView = (ImageView)view.findViewById(R.id.ambilwarna_alphaCheckered);
      
         // The alpha panel is not used here, so its views are hidden.
      overlay.setVisibility(View.GONE);
      alphaCursor.setVisibility(View.GONE);
      alphaView.setVisibility(View.GONE);
      
      // The square gets the starting hue before any touch happens.
      satBriView.setHue(hsv[0]);
      
         // initialize the colors
      oldColor.setBackgroundColor(a);
      newColor.setBackgroundColor(a);
      // The hue bar uses listener kind 0 and the square kind 2, and both write back into this
      // object.
      hueView.setOnTouchListener(new ColorPickerTouchListener(this, 0));
      satBriView.setOnTouchListener(new ColorPickerTouchListener(this, 2));
      
      // OK maps to listener kind 1, which reports currentColor; Cancel maps to kind 0; a back
      // press or other cancel goes to CancelListener. All three call the same optional listener.
      dialog = new AlertDialog.Builder(context).setPositiveButton(android.R.string.ok, new ColorPickerButtonListener(this, 1)).setNegativeButton(android.R.string.cancel, new ColorPickerButtonListener(this, 0)).setOnCancelListener(new CancelListener(this)).create();
      
         // kill all padding from the dialog window
      dialog.setView(view, 0, 0, 0, 0);
      
         // The view must be given a chance to properly determine its size. Otherwise, positioning of the selector cursors won't be correct.
      view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, view));
   }
   
   /**
    * Packs alpha into the top byte and the RGB of hsv below it. Example: alpha 255 with hsv 0, 1,
    * 1 gives 0xFFFF0000, which is negative as an int but is a valid ARGB value.
    */
   public static int currentColor(ConfirmDialog dialog) {
      return dialog.alpha << 24 | Color.HSVToColor(dialog.hsv) & 0xffffff;
   }
   
   public final void updateHueCursor() {
      // offset of the current hue along the hue bar
      float y = com.google.android.gms.internal.ads.DrawSteps.minusScaled(hsv[0], (float)hueView.getMeasuredHeight(), 360.f, (float)hueView.getMeasuredHeight());
      // A result equal to the full bar height is moved to 0, so the cursor sits at the top instead
      // of past the bottom edge.
      if (y == (float)hueView.getMeasuredHeight()) y = 0.f;
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)hueCursor.getLayoutParams();
      // getLeft and getTop count from the parent's edge, but margins start inside the container's
      // padding, so the padding is subtracted; half the cursor size is also subtracted to center
      // it. Example: left 20, cursor width 11 and padding 4 give 20 - 5 - 4 = 11.
      layoutParams.leftMargin = (int)(hueView.getLeft() - Math.floor((double)(hueCursor.getMeasuredWidth() / 2)) - (double)container.getPaddingLeft());
      layoutParams.topMargin = (int)(y + (float)hueView.getTop() - Math.floor((double)(hueCursor.getMeasuredHeight() / 2)) - (double)container.getPaddingTop());
      hueCursor.setLayoutParams(layoutParams);
   }
   
   public final void updateSatBriCursor() {
      // Inverse of the touch mapping: saturation 0.25 and value 0.25 on a 200 by 200 square put
      // the cursor center at x 50, y 150.
      float x = hsv[1] * (float)satBriView.getMeasuredWidth();
      float y = (1f - hsv[2]) * (float)satBriView.getMeasuredHeight();
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)satBriCursor.getLayoutParams();
      layoutParams.leftMargin = (int)((float)satBriView.getLeft() + x - Math.floor((double)(satBriCursor.getMeasuredWidth() / 2)) - (double)container.getPaddingLeft());
      layoutParams.topMargin = (int)((float)satBriView.getTop() + y - Math.floor((double)(satBriCursor.getMeasuredHeight() / 2)) - (double)container.getPaddingTop());
      satBriCursor.setLayoutParams(layoutParams);
   }
   
   public final void updateAlphaCursor() {
      // offset of the current alpha along the alpha bar
      float y = com.google.android.gms.internal.ads.DrawSteps.minusScaled(alpha, (float)alphaView.getMeasuredHeight(), 255.f, (float)alphaView.getMeasuredHeight());
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)alphaCursor.getLayoutParams();
      layoutParams.leftMargin = (int)(alphaView.getLeft() - Math.floor((double)(alphaCursor.getMeasuredWidth() / 2)) - (double)container.getPaddingLeft());
      layoutParams.topMargin = (int)(y + (float)alphaView.getTop() - Math.floor((double)(alphaCursor.getMeasuredHeight() / 2)) - (double)container.getPaddingTop());
      alphaCursor.setLayoutParams(layoutParams);
   }
}
