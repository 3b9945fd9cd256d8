/*
 * Turns touches on the color picker panels into HSV and alpha values held on a shared
 * ConfirmDialog; kind 0 is the vertical hue bar, 1 the alpha bar and 2 the saturation and
 * brightness square. Each of these cases clamps the touch to its panel, writes the new value into
 * the dialog, moves the matching cursor and repaints the new-color swatch. Any other kind forwards
 * the event to the zzauo handler in k and does not consume it. Only down, move and up are handled;
 * those return true so the view keeps getting the gesture, and every other action returns false.
 */
package app.colorpicker2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzauo;

public final class ColorPickerTouchListener implements View.OnTouchListener {
    
    public final int kind;
    public final Object target;
    
    public ColorPickerTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Return value; it becomes false only for actions the picker cases do not handle.
        boolean t = true;
        switch (kind) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                    float y = event.getY();
                    
                    if (y < 0.f) {
                        y = 0.f;
                    }
                    
                    ConfirmDialog dialog = (ConfirmDialog)target;
                    
                            if (y > dialog.hueView.getMeasuredHeight()) {
                                y = dialog.hueView.getMeasuredHeight() - 0.001f; // to avoid jumping the cursor from bottom to top.
                            }
                            // Top to bottom maps hue 360 down toward 0. Example with height 360: y
                            // 90 gives 360 - 90 = 270, and y 0 gives 360, which is wrapped to 0 so
                            // hue stays in [0, 360).
                            float hue = 360f - 360f / dialog.hueView.getMeasuredHeight() * y;
                            if (hue == 360f) hue = 0f;
                            dialog.hsv[0] = hue;
                            
                            // A hue change re-tints the square, moves the hue cursor and repaints
                            // the swatch, while saturation and value are kept.
                            dialog.satBriView.setHue(hue);
                            dialog.updateHueCursor();
                            dialog.newColor.setBackgroundColor(ConfirmDialog.currentColor(dialog));
                            
                            // update overlay gradient (a gradient from the selected hue to transparent)
                            final int[] colors = { Color.HSVToColor(dialog.hsv), Color.TRANSPARENT };
                            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                            dialog.overlay.setBackgroundDrawable(gradient);
                            
                            break;
                } else {
                                       // Cancel and other actions are left unconsumed.
                                       t = false;
                            
                            }      break;
        case 1:
                if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                    float y = event.getY();
                    
                    if (y < 0.f) {
                        y = 0.f;
                    }
                    
                    ConfirmDialog dialog = (ConfirmDialog)target;
                    
                            if (y > dialog.alphaView.getMeasuredHeight()) {
                                y = dialog.alphaView.getMeasuredHeight() - 0.001f; // to avoid jumping the cursor from bottom to top.
                            }
                            
                            // Top is opaque. Example with height 200: y 100 gives round(255 -
                            // 127.5) = 128, y 0 gives 255, and the clamp just below the height
                            // gives 0, so alpha stays within 0 to 255.
                            dialog.alpha = Math.round((0xff - (255f / dialog.alphaView.getMeasuredHeight() * y)));
                            
                            dialog.updateAlphaCursor();
                            // currentColor already carries alpha in its top byte, so that byte is
                            // masked off before the new alpha is put in its place.
                            final int a = dialog.alpha << 24 | (0x00ffffff & ConfirmDialog.currentColor(dialog));
                            dialog.newColor.setBackgroundColor(a);
                            
                            break;
                } else {
                            t = false;
                }       break;
                case 2:
                if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                    float x = event.getX();
                    float y = event.getY();
                    
                    if (x < 0.f) {
                        x = 0.f;
                    }
                    
                    ConfirmDialog dialog = (ConfirmDialog)target;
                    
                            // Unlike the bars, the square clamps to its full size inclusive, so
                            // the edges give exactly saturation 1 and value 0.
                            if (x > dialog.satBriView.getMeasuredWidth()) {
                                x = dialog.satBriView.getMeasuredWidth();
                            }
                            if (y < 0.f) {
                                y = 0.f;
                            }
                            if (y > dialog.satBriView.getMeasuredHeight()) {
                                y = dialog.satBriView.getMeasuredHeight();
                            }
                            
                            // Saturation grows left to right and value shrinks top to bottom.
                            // Example on a 200 by 200 square: x 50 and y 150 give saturation 0.25
                            // and value 1 - 0.75 = 0.25.
                            dialog.hsv[1] = 1f / dialog.satBriView.getMeasuredWidth() * x;
                            dialog.hsv[2] = 1f - 1f / dialog.satBriView.getMeasuredHeight() * y;
                            
                            dialog.updateSatBriCursor();
                            dialog.newColor.setBackgroundColor(ConfirmDialog.currentColor(dialog));
                            break;
                } else {
                            t = false;
                }       break;
                default:
                // Forwards the event when k is non-null, and returns false so the view still
                // handles it itself.
                zzt ads = (zzt)target;
            zzauo touchHandler = ads.k;
            if (touchHandler != null) {
                touchHandler.zzd(event);
            }
            return false;
        }
        
        return t;
    }
    
}
