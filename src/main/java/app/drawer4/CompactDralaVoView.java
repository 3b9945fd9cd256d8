/*
 * Draws one launcher app as a compact row: the cached icon bitmap in a square inset from the
 * top-left by size/2, then the app label to its right, ellipsized to fit. setConfiguredApp binds
 * the item, sets the layout params to width by height and requests a redraw. The paints, rects and
 * sizes are public fields that the constructor leaves unset, so they must be assigned before the
 * first draw.
 */
package app.drawer4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;

public final class CompactDralaVoView extends section.AbstractSectionView {
    public TextPaint textPaint;
    public LauncherItem app;
    public RectF bounds;
    public Paint paint;
    public RectF iconBounds;
    public int iconSize, width, size, height;
    public static final int padding = LauncherHelper.dpToPx(5.0f);
    public float touchX, touchY;
    public boolean selected, touchHandled;

    public CompactDralaVoView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        TextPaint textPaint=this.textPaint;
        // Also writes Typeface.DEFAULT into the launcher-wide typeface field, not just into this
        // paint.
        textPaint.setTypeface(Launcher.instance.typeface= Typeface.DEFAULT);
        int textSize2= (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)(15+ Launcher.instance.fontSizeOffset), this.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize2);

        RectF bounds=this.bounds;
        int a=size/2;
        bounds.set(a,a,a+ iconSize,a+ iconSize);

        Paint paint=this.paint;
        section.AbstractSectionView.preparePaint(paint);

        Bitmap bitmap= AppContext.getInstance().iconManager.getCachedBitmap(app.getComponentKey());
        if (bitmap!=null) {
            float f=this.iconInset;
            // Top copies left, so the icon sits on the diagonal: size 20, iconSize 48 and inset 8
            // give a=10 and a 40px square from (14,14) to (54,54). With no cached bitmap the icon
            // is skipped and only the label is drawn.
            iconBounds.left= f/2 +a;
            iconBounds.top= iconBounds.left;
            iconBounds.right= iconSize -f +iconBounds.left;
            iconBounds.bottom= iconBounds.right;
            canvas.drawBitmap(bitmap, null, iconBounds, paint);
        }

        textPaint.setTextAlign(Paint.Align.LEFT);
        CharSequence a4= TextUtils.ellipsize(app.label, textPaint, width-padding,TextUtils.TruncateAt.END);
        canvas.drawText(a4.toString(), size+ iconSize, (a+ iconSize/2 +textPaint.descent()), textPaint);
    }

    public void setConfiguredApp(LauncherItem item) {
        this.app = item;
        getLayoutParams().width= width;
        getLayoutParams().height= height;
        invalidate();
    }

    public void setOnClickListener(SlotActionListener slotClickListener) {

    }
}
