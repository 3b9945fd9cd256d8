/*
 * Custom view that paints a mock-up of a single icon over a wallpaper bitmap: the picture clipped
 * to a rounded card, a black overlay, an outline and a coloured band near the bottom.
 * createStrokedPreview copies the bitmap, size and colour codes into public fields. onDraw builds
 * the clipped card on its first pass and repaints overlay, outline and band on every pass. The two
 * setters change only the band colour or alpha and request a redraw.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;

public final class IconPreview extends RelativeLayout {
    public float cornerRadius;
    public Bitmap icon, cachedBitmap;//cache the icon
    public int width, height, inset;
    public String bgColor, overlayValue, transparencyValue, strokeColor;
    public RectF bounds, bandBounds;
    public Paint paint;

    public IconPreview(Context context) {
        super(context);
    }

    public static IconPreview createStrokedPreview(
            Launcher activity,
            Bitmap bitmap,
            int w,
            int h,
            String iColor,
            String overlayCode,
            int iconInset,
            String bg,
            String transparencyCode
    ) {
        IconPreview iconPreview = new IconPreview(activity);
        iconPreview.icon = bitmap;
        iconPreview.width = w;
        iconPreview.height = h;
        iconPreview.strokeColor = iColor;
        iconPreview.overlayValue = overlayCode;
        iconPreview.inset = iconInset;
        iconPreview.bgColor = bg;
        iconPreview.transparencyValue = transparencyCode;
        iconPreview.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Card corners are 10 percent of the width; the band uses half that radius.
        iconPreview.cornerRadius = w * 0.1f;
        iconPreview.bounds = new RectF();
        iconPreview.bandBounds = new RectF();

        return iconPreview;
    }

    public void setBgColor(String value) {
        this.bgColor = value;
        this.invalidate();
    }

    public void setTransparencyCode(String newTransparencyValue) {
        transparencyValue = newTransparencyValue;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 3 percent inset of width from each corner
        this.
                bounds.set(inset, inset, width - inset, height - inset);

        // The clipped card is built once; later draws reuse cachedBitmap, and nothing in this file
        // clears it.
        if (this.cachedBitmap == null) {
            Bitmap scaledBitmap = Bitmap.createBitmap(this.icon.getWidth(), this.icon.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas bitmapCanvas = new Canvas(scaledBitmap);
            bitmapCanvas.drawBitmap(this.icon, new Rect(0, 0, this.icon.getWidth(), this.icon.getHeight()), bounds, this.paint);

            this.cachedBitmap = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas tempCanvas = new Canvas(this.cachedBitmap);
            // The default opaque paint draws a rounded mask, and SRC_IN keeps the stretched
            // picture only inside it.
            tempCanvas.drawRoundRect(bounds, this.cornerRadius, this.cornerRadius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            tempCanvas.drawBitmap(scaledBitmap, 0, 0, paint);
        }

        // Clears the SRC_IN mode left on the shared paint, which would otherwise affect the
        // overlay, outline and band.
        paint.reset();
        canvas.drawBitmap(this.cachedBitmap, 0, 0, paint);

        paint.setAntiAlias(true);

        // A two-digit overlayValue such as "80" gives "#80000000", a half-transparent black;
        // parseColor throws on a malformed string.
        paint.setColor(Color.parseColor("#" + overlayValue + "000000"));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(bounds, this.cornerRadius, this.cornerRadius, paint);
        paint.reset();


        paint.setAntiAlias(true);

        paint.setColor(Color.parseColor("#" + strokeColor));
        paint.setStyle(Paint.Style.STROKE);
        // The outline is 1.5 times the inset and centred on the card edge.
        paint.setStrokeWidth(1.5f * inset);
        canvas.drawRoundRect(bounds, this.cornerRadius, this.cornerRadius, paint);

        //  draw a rounded Rectangle near the bottom of the icon
        bandBounds.set((width * 10) / 100f, (height * 77) / 100f, width - (width * 10) / 100f, (height * 90) / 100f);
        // The band fill is the alpha pair followed by the six-digit colour, so "B3" and "FF0000"
        // give "#B3FF0000".
        paint.setColor(Color.parseColor("#" + transparencyValue + bgColor));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(bandBounds, this.cornerRadius / 2f, this.cornerRadius / 2f, paint);

    }
}
