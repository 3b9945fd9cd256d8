/*
 * Draws the shared drag bitmap over the launcher and closes the popup menu on a tap. All of its
 * state lives on the LauncherBaseView passed to the constructor: dragging, popupShowing,
 * dragFromDrawer, placeViewAnimationRunning, touchPoint, touchOffset and startX/startY. onDraw
 * reads the touch point and writes startX/startY back, so the last drawn position persists for
 * states that do not track the finger. While dragging is true, each draw calls invalidate, so
 * redraws continue until that flag clears.
 */
package app.dock;

import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.LauncherBaseView;

public final class DragOverlayView extends View {
    /**
     * Shared state holder that is read on every touch and draw; onDraw also writes startX/startY
     * back into it.
     */
    public final LauncherBaseView popupView;

    public DragOverlayView(LauncherBaseView keyEventHandler) {
        super(keyEventHandler.getContext());
        this.popupView = keyEventHandler;
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        StringBuilder sb = new StringBuilder("onTouchEvent, ");
        sb.append(DragOverlayView.class.getSimpleName());
        Log.d("TOUCH_LEARNING", sb.toString());
        // Only ACTION_DOWN is handled here; every other action goes to the default handling.
        if (motionEvent == null || motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(motionEvent);
        }
        LauncherBaseView keyEventHandler = popupView;
        // During a drag, or when no popup is open, the tap is left to default handling.
        if (keyEventHandler.dragging || !keyEventHandler.popupShowing) {
            return super.onTouchEvent(motionEvent);
        }
        // While the popup is open, a tap anywhere on the overlay closes it and consumes the event.
        keyEventHandler.dismissPopupMenu();
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn without a canvas and a drag bitmap in LauncherStatics.
        if (canvas != null && com.bumptech.glide.LauncherStatics.dragBitmap != null) {
            LauncherBaseView keyEventHandler = popupView;
            // A touch point of (-1, -1) skips the whole body, so nothing is drawn until a real
            // position is set.
            if (!keyEventHandler.touchPoint.equals(-1.0f, -1.0f)) {
                float f = keyEventHandler.touchPoint.x;
                float f2 = keyEventHandler.touchPoint.y;
                if (keyEventHandler.popupShowing && !keyEventHandler.inEditMode) {
                    keyEventHandler.overlayPaint.setColor(Color.parseColor("#FFFFFF"));
                    // While the popup is open outside edit mode, everything beneath is dimmed with
                    // half-transparent black.
                    canvas.drawColor(Color.parseColor("#80000000"));
                    if (keyEventHandler.dragging) {
                        // The bitmap follows the finger minus the grab offset, so the spot first
                        // grabbed stays under it: touch (300, 500) with offset (40, 60) gives a
                        // top-left of (260, 440).
                        keyEventHandler.startX = f - keyEventHandler.touchOffset.x;
                        keyEventHandler.startY = f2 - keyEventHandler.touchOffset.y;
                    } else {
                        keyEventHandler.startX = keyEventHandler.startX;
                        keyEventHandler.startY = keyEventHandler.startY;
                    }
                    // Drawer drags are not drawn here; the dragFromDrawer branch below draws them,
                    // provided no place animation is running.
                    if (!keyEventHandler.dragFromDrawer) {
                        canvas.drawBitmap(com.bumptech.glide.LauncherStatics.dragBitmap, keyEventHandler.startX, keyEventHandler.startY, keyEventHandler.overlayPaint);
                    }
                    StringBuilder sb = new StringBuilder("onTouchEvent, ");
                    sb.append(DragOverlayView.class.getSimpleName());
                    sb.append(", _overlayPopupShowing first cond-->");
                    sb.append(keyEventHandler.startX);
                    sb.append(", ");
                    sb.append(keyEventHandler.startY);
                    Log.d("DRAG_ON_DRAW", sb.toString());
                }
                // This chain runs after the popup block, so at most one of its branches adds
                // another bitmap draw.
                if (keyEventHandler.dragging && !keyEventHandler.popupShowing) {
                    // Alpha 0xCC draws the dragged bitmap at about 80% opacity (204 of 255).
                    keyEventHandler.overlayPaint.setColor(Color.parseColor("#CCFFFFFF"));
                    canvas.drawColor(0);
                    keyEventHandler.startX = f - keyEventHandler.touchOffset.x;
                    keyEventHandler.startY = f2 - keyEventHandler.touchOffset.y;
                    // Enlarges the bitmap by 5% about its top-left corner, so it grows right and
                    // down while that corner stays on the computed position.
                    canvas.scale(1.05f, 1.05f, keyEventHandler.startX, keyEventHandler.startY);
                    canvas.drawBitmap(com.bumptech.glide.LauncherStatics.dragBitmap, keyEventHandler.startX, keyEventHandler.startY, keyEventHandler.overlayPaint);
                    StringBuilder sb2 = new StringBuilder("onTouchEvent, ");
                    sb2.append(DragOverlayView.class.getSimpleName());
                    sb2.append(", _overlayPopupShowing--> ");
                    sb2.append(keyEventHandler.startX);
                    sb2.append(", ");
                    sb2.append(keyEventHandler.startY);
                    Log.d("DRAG_ON_DRAW", sb2.toString());
                } else if (keyEventHandler.placeViewAnimationRunning) {
                    keyEventHandler.overlayPaint.setColor(Color.parseColor("#FFFFFF"));
                    canvas.drawColor(0);
                    canvas.drawBitmap(com.bumptech.glide.LauncherStatics.dragBitmap, keyEventHandler.startX, keyEventHandler.startY, keyEventHandler.overlayPaint);
                    StringBuilder sb3 = new StringBuilder("onTouchEvent, ");
                    sb3.append(DragOverlayView.class.getSimpleName());
                    sb3.append(",placeViewAnimationRunning --> ");
                    sb3.append(keyEventHandler.startX);
                    sb3.append(", ");
                    sb3.append(keyEventHandler.startY);
                    Log.d("DRAG_ON_DRAW", sb3.toString());
                } else if (keyEventHandler.dragFromDrawer) {
                    keyEventHandler.overlayPaint.setColor(Color.parseColor("#FFFFFF"));
                    if (keyEventHandler.dragging) {
                        canvas.drawBitmap(com.bumptech.glide.LauncherStatics.dragBitmap, keyEventHandler.startX, keyEventHandler.startY, keyEventHandler.overlayPaint);
                    } else {
                        canvas.drawBitmap(com.bumptech.glide.LauncherStatics.dragBitmap, keyEventHandler.startX, keyEventHandler.startY, keyEventHandler.overlayPaint);
                    }
                    StringBuilder sb4 = new StringBuilder("onTouchEvent, ");
                    sb4.append(DragOverlayView.class.getSimpleName());
                    sb4.append(", fromAppList--> ");
                    sb4.append(keyEventHandler.startX);
                    sb4.append(", ");
                    sb4.append(keyEventHandler.startY);
                    Log.d("DRAG_ON_DRAW", sb4.toString());
                }
                // Keep redrawing while a drag is in progress
                if (keyEventHandler.dragging) {
                    invalidate();
                }
            }
        }
    }
}
