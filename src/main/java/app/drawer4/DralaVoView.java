/*
 * Draws one launcher app as a tile with its cached icon at (height/2, iconTop) and the label below
 * it, and maps touch coordinates back to the app. appAt hit-tests against the same square that
 * onDraw uses, so the two must change together. setConfiguredApp binds the item and sizes the
 * layout to width by labelHeight. setOnClickListener only stores the listener in the padding
 * field.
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

public final class DralaVoView extends section.AbstractSectionView {

    public TextPaint textPaint;
    public Paint paint;
    public LauncherItem app;
    public RectF iconBounds;
    public float touchX, touchY;
    public boolean selected, touchHandled;
    public RectF bounds;
    public static final int padding2 = LauncherHelper.dpToPx(5.0f);
    public int iconSize, width, height, iconTop, labelHeight;
    public SlotActionListener padding;

    /**
     * The bounds are exclusive: with height 40, iconSize 48 and iconTop 10, only touches with 20 <
     * x < 68 and 10 < y < 58 return the app, and anything else returns null.
     */
    public static  LauncherItem appAt(DralaVoView slotView) {
        if (slotView.touchX > slotView.height/2 && slotView.touchX < slotView.height/2 +slotView.iconSize && slotView.touchY >slotView.iconTop && slotView.touchY < slotView.iconTop +slotView.iconSize)
            return slotView.app;
        else return null;
    }

    public DralaVoView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        TextPaint textPaint=this.textPaint;
        // Also writes Typeface.DEFAULT into the launcher-wide typeface field.
        textPaint.setTypeface(Launcher.instance.typeface= Typeface.DEFAULT);
        int textSize2= (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)(11+ Launcher.instance.fontSizeOffset), this.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize2);

        RectF bounds=this.bounds;
        int a=height /2;
        int c=iconTop;
        bounds.set(a, c, a+ iconSize, c+ iconSize);

        Paint paint=this.paint;
        section.AbstractSectionView.preparePaint(paint);

        Bitmap bitmap= AppContext.getInstance().iconManager.getCachedBitmap(app.getComponentKey());
        if (bitmap!=null) {
            float f=this.iconInset;
            iconBounds.left= a +f/2;
            iconBounds.top= f/2 +c;
            iconBounds.right= iconBounds.left +(iconSize -f);
            iconBounds.bottom= iconBounds.top +(iconSize -f);
            canvas.drawBitmap(bitmap, null, iconBounds, paint);
        }

        CharSequence a4= TextUtils.ellipsize(app.label, textPaint, width-padding2,TextUtils.TruncateAt.END);
        // The x is the icon's center column. The baseline is 2.9 times iconTop plus iconSize plus
        // descent, so iconTop 10 and iconSize 48 put it at 77 plus descent. Text alignment is
        // whatever textPaint already has.
        canvas.drawText(a4.toString(), a+ iconSize/2, textPaint.descent() +(c*1.9f +(c+ iconSize)), textPaint);
    }

    public void setConfiguredApp(LauncherItem item) {
        this.app = item;
        getLayoutParams().width= width;
        getLayoutParams().height= labelHeight;
        invalidate();
    }

    public void setOnClickListener(SlotActionListener func) {
        padding =func;
    }
}
