/*
 * Custom-drawn launcher tile for one LauncherAction: the constructor derives every size from the
 * given width, onDraw paints the icon into a square with the ellipsized label below it, and
 * setConfiguredApp binds the action, resizes the layout params and requests a redraw. Layout
 * params must exist before setConfiguredApp is called, which the adapter ensures by setting them
 * right after construction.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.quavitec.darkfusionlauncher.Launcher;

import app.drawer3.TouchHandler;
import app.launcher.LauncherAction;
import app.launcher.LauncherHelper;

import app.drawer.AppClickListener;
import section.AbstractSectionView;

import app.factory.ItemViewFactory;

public final class AppIconView extends AbstractSectionView {


    public static final int PADDING = LauncherHelper.dpToPx(5);
    public final int topPadding, totalHeight;
    public final RectF rectBounds;
    public final RectF iconBounds;
    public final int width;
    public final int iconHeight;
    public final TextPaint labelPaint;
    public final int labelHeight;
    public final Paint borderPaint;
    public boolean selected, highlighted;
    public LauncherAction app;
    public AppClickListener clickHandler;
    public float   touchX, touchY;
    public boolean autostartNeeded, postponed;

    public AppIconView(Context context, int width) {
        super(context);

        setWillNotDraw(false);
        this.width = width;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        rectBounds = new RectF();
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        float baseSize = 11;  // starting font size in dp
        // The offset is added in dp before conversion, so an offset of 2 gives 13 dp text.
        float scaledSize = baseSize + Launcher.instance.textSizeOffset; // add the size offset
        float textSizeSp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaledSize, getResources().getDisplayMetrics());
        labelPaint.setTextSize((int) textSizeSp);
        labelPaint.setColor(Color.parseColor("#ffffff"));
        labelPaint.setTextAlign(Paint.Align.CENTER);

        iconBounds = new RectF();
        // With width 100, integer division gives iconHeight 45, labelHeight 55, topPadding 8 and
        // totalHeight 8 + 55 + 35 = 98.
        iconHeight = width * 45 / 100;
        labelHeight = width - iconHeight;

        topPadding = labelHeight * 15 / 100;
        final int lh = labelHeight;
        totalHeight = topPadding + lh + lh * 65 / 100;
        // Scales the inherited inset by labelHeight so the icon margin used in onDraw grows with
        // the tile.
        inset = inset * labelHeight;

        setOnTouchListener(new TouchHandler(context, this, 23));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        TextPaint p = this.labelPaint;
        Launcher launcher = Launcher.instance;
        // Also resets the launcher's shared typeface to the default on every draw.
        launcher.typeface = Typeface.DEFAULT;;
        Typeface DEFAULT = Typeface.DEFAULT;
        p.setTypeface(DEFAULT);
        float baseSize = 11;  // starting font size in dp
        float scaledSize = baseSize + Launcher.instance.textSizeOffset; // add the size offset
        // Text size is recomputed on each draw so a changed textSizeOffset shows without
        // rebuilding the view.
        float textSizeSp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaledSize, getResources().getDisplayMetrics());
        (this.labelPaint).setTextSize((int)textSizeSp);

        // The icon square has side labelHeight, starting iconHeight/2 across and topPadding down;
        // with width 100 it spans 22..77 by 8..63.
        float left = iconHeight/2, top = topPadding, right = left + labelHeight, bottom = topPadding + labelHeight;
        rectBounds.set(left, top, right, bottom);

        Paint p2 = this.borderPaint;
        AbstractSectionView.preparePaint(p2);



        Bitmap icon = ItemViewFactory.loadIcon(this.app);

        if(icon != null) {
            RectF ib = this.iconBounds;

            // The bitmap is shrunk by inset, half on each side, and is skipped when loadIcon
            // returns null.
            ib.left = left + (inset / 2f);
            ib.top = top + (inset / 2f);
            ib.right = ib.left + (float)(labelHeight
                    - inset);
            ib.bottom = ib.top + (float)(labelHeight
                    - inset);

            canvas.drawBitmap(icon, null, ib, p2);
        }

        float y = this.labelPaint.descent();
        // The label is cut with an ellipsis to width - PADDING and centred under the square; with
        // width 100 its x is 49 and its baseline 78.2 plus descent.
        canvas.drawText(TextUtils.ellipsize(ItemViewFactory.getLabel(this.app), this.labelPaint, (float)(width - PADDING), TextUtils.TruncateAt.END).toString(), left + labelHeight / 2, top + labelHeight + topPadding*1.9f + y, this.labelPaint);
    }
    public void setConfiguredApp(LauncherAction app) {
        this.app = app;
        // Overwrites both sizes, replacing the WRAP_CONTENT height the adapter set.
        getLayoutParams().width = width;
        getLayoutParams().height = totalHeight;
        invalidate();
    }
    public void setOnClickListener(AppClickListener clickHandler) {
        // Only stores the handler; nothing in this class registers it with the View.
        this.clickHandler = clickHandler;
    }
}
