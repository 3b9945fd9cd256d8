package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches that land outside the dialog's content area to the dialog as outside touches,
 * and lets touches inside pass through.
 */
public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        // Window touch slop in pixels, used below to push the rewritten event clear of the window
        // edge.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        View decorView = v.findViewById(android.R.id.content);
        int left2 = decorView.getLeft() + this.left;
        // Content bounds shifted by the stored rect origin, e.g. content at (0,0) sized 300x200
        // with rect (40,100) gives 40,100 to 340,300.
        RectF rectF = new RectF(left2, this.top + decorView.getTop(), left2 + decorView.getWidth(), this.top + decorView.getTop() + decorView.getHeight());
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent cancelEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // An up event becomes ACTION_OUTSIDE.
            cancelEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28 the event is instead sent as a down placed one pixel beyond the
            // slop past the top-left, e.g. slop 8 gives (-9,-9), so the dialog sees it as outside.
            cancelEvent.setAction(MotionEvent.ACTION_DOWN);
            int i6 = this.touchSlop;
            cancelEvent.setLocation((float) ((-i6) - 1), (float) ((-i6) - 1));
        }
        v.performClick();
        return this.dialog.onTouchEvent(cancelEvent);
    }
}
