/*
 * Draws one app cell in a grid: the app's cached icon bitmap inside a square box, and the app
 * label centred below it. The constructor derives fixed pixel geometry from the given cell width,
 * setConfiguredApp assigns the LauncherItem and sizes the layout params, and onDraw paints from
 * that state. onDraw dereferences app, so app must be set, as setConfiguredApp does, before the
 * first draw. Touches go to a TouchHandler, while an AppClickListener is only stored in
 * clickListener.
 */
package app.drawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;

import app.drawer3.TouchHandler;

import section.AbstractSectionView;

public final class AppCellView extends AbstractSectionView {
    
    public final int iconBoxWidth;
    public final int labelWidth;
    public final int labelPadding;
    public final int cellWidth;
    public final int cellTotalHeight;
    public LauncherItem app;
    public final RectF iconRect;
    public final RectF bitmapRect;
    public float cellHeight;
    public float spacing;
    public final TextPaint labelPaint;
    public final Paint borderPaint;
    public AppClickListener clickListener;
    public boolean pressed;
    public float touchX, touchY;
    public boolean autostartNeeded, postponed;
    public boolean selected;
    
    public AppCellView(Context context, int width) {
        super(context);
        
        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
        
        cellWidth = width;
        
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStrokeWidth(2.0F);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        
        iconRect = new RectF();
        bitmapRect = new RectF();
        
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        
        // The size is 11dp plus the launcher's textSizeOffset, converted to pixels and truncated
        // to an int; onDraw recomputes it on every draw, so offset changes show on the next
        // invalidate.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11 + Launcher.instance.textSizeOffset, getResources().getDisplayMetrics());
        
        labelPaint.setTextSize((float) textSize);
        labelPaint.setColor(Color.parseColor("#ffffff"));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        
        // Integer percentages of the width, e.g. width 200 gives iconBoxWidth 90, labelWidth 110,
        // labelPadding 16 (16.5 truncated) and cellTotalHeight 16 + 110 + 71 = 197.
        iconBoxWidth = 45 * width / 100;
        labelWidth = width - iconBoxWidth;
        labelPadding = 15 * labelWidth / 100;
        cellTotalHeight = labelPadding + labelWidth + 65 * labelWidth / 100;
        iconInset = iconInset * labelWidth;
        
        setOnTouchListener(new TouchHandler(
        context,
        AppCellView.this, 24));
        
    }
    
    /**
     * Five dp converted to pixels once, when the class loads; the label may use the cell width
     * minus this before it is ellipsized.
     */
    public static final int textPadding = LauncherHelper.dpToPx((float) 5);
    
    @Override
    public final void onDraw(Canvas canvas) {
        
        super.onDraw(canvas);
        
        // Besides setting this paint's typeface, each draw writes Typeface.DEFAULT into the
        // launcher's shared labelTypeface field.
        this.labelPaint.setTypeface(Launcher.instance.labelTypeface = Typeface.DEFAULT); this.labelPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11 + Launcher.instance.textSizeOffset, getResources().getDisplayMetrics()));
        
        // The icon box is a square of side labelWidth whose left edge sits at half of iconBoxWidth
        // (integer division), e.g. width 200 gives (45, 16, 155, 126).
        this.iconRect.set(this.iconBoxWidth / 2, this.labelPadding,
        (float) (this.iconBoxWidth / 2 + this.labelWidth),
        (float) (this.labelPadding + this.labelWidth));
        
        Paint b = borderPaint;
        
        preparePaint(b);
        
        Bitmap icon = AppContext.getInstance().iconManager.getCachedBitmap(app.getComponentKey());
        
        // With no cached bitmap the icon area stays empty, but the label is still drawn,
        // ellipsized at the end to cellWidth minus textPadding, centred on the icon box's centre,
        // with its baseline 1.9 labelPadding plus the paint's descent below the box bottom.
        if (icon != null) {
            
            // The bitmap is shrunk by iconInset in each dimension, half taken from each side, so
            // it stays centred in iconRect.
            this.bitmapRect.left = this.iconRect.left + this.iconInset / 2.0F;
            this.bitmapRect.top = this.iconRect.top + this.iconInset / 2.0F;
            this.bitmapRect.right = this.bitmapRect.left + (this.labelWidth - this.iconInset);
            this.bitmapRect.bottom = this.bitmapRect.top + (this.labelWidth - this.iconInset);
            
            // A null source rect draws the whole bitmap scaled into bitmapRect.
            canvas.drawBitmap(icon, (Rect) null, this.bitmapRect, b);
            
        }
        
        // Draw text
        canvas.drawText(TextUtils.ellipsize(app.label,
        labelPaint,
        cellWidth - textPadding,
        TextUtils.TruncateAt.END).toString(),
        iconBoxWidth / 2 + labelWidth / 2,
        labelPaint.descent() + (labelPadding * 1.9F + iconRect.bottom),
        labelPaint);
    }
    
    /**
     * Expects layout params to be attached already, since it writes into getLayoutParams()
     * directly; invalidate forces a redraw with the new app.
     */
    public void setConfiguredApp(LauncherItem app) {
        this.app = app;
        getLayoutParams().width = cellWidth;
        getLayoutParams().height = cellTotalHeight;
        invalidate();
    }
    
    /**
     * Overload for AppClickListener: it only stores the listener in clickListener and does not
     * register anything with the View's own click handling.
     */
    public void setOnClickListener(AppClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
}
