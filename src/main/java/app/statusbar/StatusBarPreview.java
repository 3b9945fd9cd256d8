/*
 * Draws a miniature phone screen: the wallpaper clipped to a rounded rectangle, covered by a black
 * overlay whose leading digits come from accentColor, and outlined. On top sits a mock status bar
 * with clock text plus battery, wifi and signal icons in black or white. The creator fills the
 * public fields before the first draw. The rounded bitmap is built on the first onDraw and reused
 * afterwards, while all other geometry is recomputed each pass from width, height and inset.
 */
package app.statusbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.DrawSteps;

import app.common.AppConfig;

import tint.DrawableTint;

import app.launcher.LauncherHelper;

public final class StatusBarPreview extends RelativeLayout {
    public String accentColor, iconColorHex;
    public Paint bitmapPaint, textPaint;
    public Bitmap roundedBitmap, sourceBitmap;
    public Drawable batteryIcon, signalIcon, wifiIcon;
    public RectF contentRect, textRect;
    public boolean darkIcons;
    public float cornerRadius, iconSize;
    public int height, inset, width;

    /**
     * iconSize is a half-extent, so each icon gets a square of side 2 x iconSize around the
     * truncated centre. For example, centre (362.88, 37.44) and size 17.28 give bounds 344, 19,
     * 379, 54. A null icon is skipped.
     */
    public static void drawTintedIcon(float iconCenterX, float iconCenterY, float iconSize, Drawable icon, Canvas canvas, String color) {
        if (icon != null) {
            // bounds are placed around the center truncated to whole pixels
            float centerX = (int) iconCenterX;
            float centerY = (int) iconCenterY;
            int left = (int) (centerX - iconSize);
            int top = (int) (centerY - iconSize);
            int right = (int) (centerX + iconSize);
            int bottom = (int) (centerY + iconSize);
            icon.setBounds(left, top, right, bottom);
            int tintColor = Color.parseColor(color);
            AppConfig config = LauncherHelper.instance;

            Drawable icon1 = icon.mutate();
            DrawableTint.setTintCompat(icon1, tintColor);
            icon1.draw(canvas);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int left = this.inset;
        float leftF = (float) left;
        int right = this.width;
        // contentRect is the view inset by inset on every side: width 432, height 936 and inset 12
        // give (12, 12, 420, 924).
        int bottom = right - left;
        int top = this.height;
        int bottom2 = top - left;
        this.contentRect.set(leftF, leftF, (float) bottom, (float) bottom2);

        Bitmap bitmap = this.roundedBitmap;
        float r = this.cornerRadius;
        Paint paint = this.bitmapPaint;
        RectF rect = this.contentRect;
        // This runs on the first draw only. The source is scaled into contentRect on a temporary
        // bitmap the size of the source, so anything falling outside the source's own dimensions
        // is cut off.
        if (bitmap == null) {
            Bitmap originalBitmap = this.sourceBitmap;
            Bitmap tempBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas tempCanvas = new Canvas(tempBitmap);
            tempCanvas.drawBitmap(originalBitmap, new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight()), rect, paint);

            this.roundedBitmap = Bitmap.createBitmap(tempBitmap.getWidth(), tempBitmap.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas roundedCanvas = new Canvas(this.roundedBitmap);
            roundedCanvas.drawRoundRect(rect, r, r, paint);
            // SRC_IN keeps the scaled wallpaper only where the rounded rectangle was painted,
            // which cuts the corners.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            roundedCanvas.drawBitmap(tempBitmap, 0, 0, paint);
        }
        // reset clears the SRC_IN mode and any leftover colour before the shared paint is reused
        // for the overlay and the border.
        paint.reset();
        canvas.drawBitmap(this.roundedBitmap, 0, 0, paint);

        paint.setAntiAlias(true);
        // accentColor supplies the digits placed before six zeros. With two hex digits it becomes
        // the alpha of a black overlay; parseColor throws if the combined string is not a valid
        // colour.
        paint.setColor(Color.parseColor("#" + this.accentColor + "000000"));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rect, r, r, paint);

        paint.reset();
        paint.setAntiAlias(true);
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.iconColorHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 1.5 times the inset and centred on contentRect's edge, so half of it falls
        // into the inset margin; an inset of 12 gives 18 pixels.
        paint.setStrokeWidth(leftF * 1.5f);
        canvas.drawRoundRect(rect, r, r, paint);

        this.textRect.set((width * 5) / 100.0f, (height * 3) / 100.0f, (width * 95) / 100.0f, (height * 7) / 100.0f);
        this.iconSize = (width * 4) / 100.0f;

        Paint textPaint = this.textPaint;
        textPaint.setStyle(Paint.Style.FILL);

        // Battery, wifi and signal sit at 84%, 75% and 66% of the width, on a row at 4% of the
        // height; the signal icon is drawn at 0.9 of the size.
        if (darkIcons) {
            textPaint.setColor(Color.BLACK);

            float iconY = (height * 4) / 100.0f;
            drawTintedIcon((width * 84) / 100.0f, iconY, iconSize, this.batteryIcon, canvas, "#000000");
            drawTintedIcon((width * 75) / 100.0f, iconY, iconSize, this.wifiIcon, canvas, "#000000");
            drawTintedIcon((width * 66) / 100.0f, iconY, iconSize * 0.9f, this.signalIcon, canvas, "#000000");
        } else {
            textPaint.setColor(Color.WHITE);

            float iconY = (height * 4) / 100.0f;
            drawTintedIcon((width * 84) / 100.0f, iconY, iconSize, this.batteryIcon, canvas, "#ffffff");
            drawTintedIcon((width * 75) / 100.0f, iconY, iconSize, this.wifiIcon, canvas, "#ffffff");
            drawTintedIcon((width * 66) / 100.0f, iconY, iconSize * 0.9f, this.signalIcon, canvas, "#ffffff");
        }

        // The fixed clock text is 5% of the width tall, centred at 17% of the width, with its
        // baseline at 5% of the height.
        textPaint.setTextSize((width * 5) / 100.0f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("08:40", (width * 17) / 100.0f, (height * 5) / 100.0f, textPaint);
    }

    public void setStatusBarIconColor(boolean darkIcons) {
        this.darkIcons = darkIcons;
        invalidate();
    }

    public StatusBarPreview(Context context) {
        super(context);
    }
}
