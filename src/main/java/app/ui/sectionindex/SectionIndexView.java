/*
 * Draws a custom list: onDraw paints an alphabet heading and then one row per LauncherItem in
 * sections, each with a cached icon, an optional count badge and an ellipsized label. setApps
 * supplies the items and the heading from a map and sizes the view to fit every row. Drawing also
 * sets the default typeface on both paints and on Launcher.instance, and text sizes follow the
 * launcher's fontSize.
 */
package app.ui.sectionindex;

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

import app.drawer.AppClickListener;
import section.AbstractSectionView;

import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;

import app.iconpack2.BitmapCache;

import java.util.HashMap;
import java.util.List;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.RsaStringDecryptor;

public final class SectionIndexView extends AbstractSectionView {
    /**
     * 5 dp converted to pixels, subtracted from the space left for each label.
     */
    public static final int sectionGap = LauncherHelper.dpToPx(5.0f);
    public String alphabet;
    public RectF bitmapRect;
    public RectF bounds;
    public TextPaint countPaint;
    public AppClickListener clickListener;
    public TextPaint labelPaint;
    public int leftPadding;
    public int width;
    public int viewHeight;
    public List sections;
    public boolean hasSelection;
    public RectF rect;
    public int itemPadding;
    public Paint paint;
    /**
     * The row whose icon is skipped on the next draw; onDraw sets this back to -1 afterwards, so
     * the skip lasts for one frame.
     */
    public int selectedIndex;
    public int topPadding;
    public TextPaint titlePaint;
    public float sectionBottom;
    public float sectionTop;
    public int itemHeight;
    public int itemSize;

    /**
     * Converts base + Launcher.instance.fontSize with unit 1, which is TypedValue's dip unit, and
     * truncates the result to int. Example: base 18 and fontSize 2 at density 3 give 60 px.
     */
    public final void setTextSizeSp(TextPaint textPaint, int i) {
        Launcher.Companion.getClass();
        textPaint.setTextSize((int) TypedValue.applyDimension(1, i + Launcher.instance.fontSize, getResources().getDisplayMetrics()));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextPaint textPaint = this.titlePaint;
        Launcher.Companion.getClass();
        Launcher launcher2 = Launcher.instance;
        launcher2.getClass();
        Typeface defaultFromStyle = Typeface.DEFAULT;
        launcher2.typeface = defaultFromStyle;
        textPaint.setTypeface(defaultFromStyle);
        setTextSizeSp(textPaint, 18);
        TextPaint textPaint2 = this.labelPaint;
        Launcher launcher3 = Launcher.instance;
        launcher3.getClass();
        launcher3.typeface = defaultFromStyle;
        textPaint2.setTypeface(defaultFromStyle);
        setTextSizeSp(textPaint2, 14);
        String str = this.alphabet;
        int i = 0;
        int i2 = this.leftPadding;
        float f = i2 / 2;
        int i3 = this.itemSize;
        int i4 = i3 / 2;
        int i5 = this.topPadding;
        // The baseline centers the heading on topPadding + itemSize / 2: it lies half the text
        // height below that center, minus descent.
        canvas.drawText(str, f, ((((textPaint.descent() - textPaint.ascent()) / 2.0f) + (i4 + i5)) - textPaint.descent()) - 0.0f, textPaint);
        int i6 = 0;
        // i is the pixel offset of the current row and grows by itemHeight; i6 is the row index.
        // The loop ends when i6 reaches the list size or i reaches size * itemHeight, so an empty
        // list draws no rows.
        while (true) {
            int size = this.sections.size();
            int i7 = this.itemHeight;
            if (i < size * i7) {
                LauncherItem launcherItem = (LauncherItem) this.sections.get(i6);
                RectF rectF = this.rect;
                int i8 = this.itemPadding;
                int i9 = (i8 / 2) + i2;
                float f2 = i9;
                int i10 = i + i5;
                float f4 = i10;
                // A square of side itemSize whose left edge is half an itemPadding past
                // leftPadding.
                rectF.set(f2, f4, i9 + i3, i10 + i3);
                Paint paint = this.paint;
                AbstractSectionView.preparePaint(paint);
                if (this.selectedIndex != i6) {
                    BitmapCache iconCache = AppContext.getInstance().iconManager;
                    String componentKey = launcherItem.getComponentKey();
                    iconCache.getClass();
                    Bitmap bitmap = BitmapCache.getCachedBitmap(componentKey);
                    if (bitmap != null) {
                        RectF rectF2 = this.bitmapRect;
                        // The bitmap is inset by half of iconPadding on each side; itemSize 48 and
                        // iconPadding 8 give a 40 px square that starts 4 px in.
                        float inset = this.iconPadding;
                        float f3 = inset / 2.0f;
                        float left = rectF2.left = f3 + f2;
                        float top = rectF2.top = f3 + f4;
                        float f5 = i3 - inset;
                        rectF2.right = left + f5;
                        rectF2.bottom = f5 + top;
                        canvas.drawBitmap(bitmap, null, rectF2, paint);
                    }
                }
                String str2 = launcherItem.packageName;
                // Badge counts come from RsaStringDecryptor.cache, keyed by package name. A null
                // package name, a null cache or no entry sets the item's count to 0.
                if (str2 != null && RsaStringDecryptor.cache != null && RsaStringDecryptor.cache.get(str2) != null) {
                    launcherItem.sortOrder = (Integer) RsaStringDecryptor.cache.get(launcherItem.packageName);
                } else {
                    launcherItem.sortOrder = 0;
                }
                // badge in the icon's top right corner
                if (launcherItem.sortOrder > 0) {
                    StringBuilder m = DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#");
                    Launcher.Companion.getClass();
                    m.append(Launcher.instance.getBadgeColor());
                    paint.setColor(Color.parseColor(m.toString()));
                    float f6 = i5 / 4;
                    // The radius is topPadding, and the centre sits topPadding / 4 left of and
                    // below the icon rect's corner.
                    canvas.drawCircle(rectF.right - f6, rectF.top + f6, i5, paint);
                    if (Launcher.instance.showBadgeCount) {
                        canvas.drawText(String.valueOf(launcherItem.sortOrder), rectF.right - f6, rectF.top + f6 + labelPaint.descent(), countPaint);
                    }
                }
                String str3 = launcherItem.label;
                int i11 = this.itemPadding * 2;
                // The label width is viewHeight minus twice itemPadding, itemSize and sectionGap;
                // for example, 600 - 16 - 48 - 15 = 521 px. The text starts to the right of the
                // icon, and its baseline is the row middle plus descent.
                canvas.drawText(TextUtils.ellipsize(str3, labelPaint, ((this.viewHeight - i11) - i3) - sectionGap, TextUtils.TruncateAt.END).toString(), i11 + i2 + i3, (i7 / 2) + i + labelPaint.descent(), labelPaint);
                i6++;
                if (i6 >= this.sections.size()) {
                    break;
                }
                i += i7;
            } else {
                break;
            }
        }
        this.selectedIndex = -1;
    }

    /**
     * Expects SECTION_LIST and SECTION_ALPHABET entries in the map and layout params already on
     * the view. The height becomes rows × itemHeight, for example 7 × 60 = 420 px, before a redraw
     * is requested.
     */
    public void setApps(HashMap<String, Object> hashMap) {
        this.sections = (List) hashMap.get("SECTION_LIST");
        this.alphabet = (String) hashMap.get("SECTION_ALPHABET");
        getLayoutParams().width = this.width;
        getLayoutParams().height = this.sections.size() * this.itemHeight;
        invalidate();
    }

    /**
     * Only stores the listener; this overload takes an AppClickListener and leaves
     * View.setOnClickListener as it is.
     */
    public void setOnClickListener(AppClickListener timeZoneItem) {
        this.clickListener = timeZoneItem;
    }

    public SectionIndexView(Context context) {
        super(context);
    }
}
