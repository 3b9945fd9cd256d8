/*
 * Custom view that paints a mock-up of an open folder over a wallpaper bitmap: the picture clipped
 * to a rounded card, a black overlay, an outline, a header band and a two-column, four-row grid of
 * tiles. folderPreview copies the bitmap, size and colour codes into public fields. onDraw builds
 * the clipped card once, caches it, and repaints the colour layers on every pass. setBgColor and
 * setTransparencyCode change only the band and tile fill and request a redraw.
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

public final class FolderPreview extends RelativeLayout {
    public float cornerRadius;
    public Bitmap icon, cachedBitmap;
    public int width, height, inset, rowWidth, rowTop, sideMargin;
    public String bgColor, overlayValue, transparencyValue, strokeColor;
    public RectF bounds, bandBounds, rowBounds;
    public Paint paint;

    public FolderPreview(Context context) {
        super(context);
    }

    public static FolderPreview folderPreview(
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
        FolderPreview folder = new FolderPreview(activity);
        folder.icon = bitmap;
        folder.width = w;
        folder.height = h;
        folder.strokeColor = iColor;
        folder.overlayValue = overlayCode;
        folder.inset = iconInset;
        folder.bgColor = bg;
        folder.transparencyValue = transparencyCode;
        folder.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Card corners are 10 percent of the width; the band and tiles use half that radius.
        folder.cornerRadius = w * 0.1f;
        folder.bounds = new RectF();
        folder.bandBounds = new RectF();
        folder.rowBounds = new RectF();

        return folder;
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

        // The clipped wallpaper is built on the first draw only, and later draws reuse
        // cachedBitmap; nothing in this file clears it.
        if (this.cachedBitmap == null) {
            Bitmap scaledBitmap = Bitmap.createBitmap(this.icon.getWidth(), this.icon.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas bitmapCanvas = new Canvas(scaledBitmap);
            // Stretches the whole source bitmap into the inset bounds, on a bitmap the same size
            // as the source.
            bitmapCanvas.drawBitmap(this.icon, new Rect(0, 0, this.icon.getWidth(), this.icon.getHeight()), bounds, this.paint);

            this.cachedBitmap = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas tempCanvas = new Canvas(this.cachedBitmap);
            // The rounded rectangle is drawn with the default opaque paint and acts as a mask:
            // under SRC_IN the picture is kept only where the mask has pixels, which gives the
            // rounded corners.
            tempCanvas.drawRoundRect(bounds, this.cornerRadius, this.cornerRadius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            tempCanvas.drawBitmap(scaledBitmap, 0, 0, paint);
        }

        // Clears the SRC_IN mode set above; without this, the mode would also apply to every later
        // shape.
        paint.reset();
        canvas.drawBitmap(this.cachedBitmap, 0, 0, paint);

        paint.setAntiAlias(true);

        // A two-digit overlayValue such as "80" gives "#80000000", a half-transparent black;
        // parseColor throws on a malformed colour string.
        paint.setColor(Color.parseColor("#" + overlayValue + "000000"));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(bounds, this.cornerRadius, this.cornerRadius, paint);
        paint.reset();


        paint.setAntiAlias(true);

        paint.setColor(Color.parseColor("#" + strokeColor));
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 1.5 times the inset and centred on the card edge; with an inset of 9 it is
        // 13.5 pixels wide.
        paint.setStrokeWidth(1.5f * inset);
        canvas.drawRoundRect(bounds, this.cornerRadius, this.cornerRadius, paint);

        // The band and all tiles share this fill, an alpha pair followed by a six-digit colour, so
        // "B3" and "FF0000" give "#B3FF0000".
        paint.setColor(Color.parseColor("#" + transparencyValue + bgColor));
        paint.setStyle(Paint.Style.FILL);

        // The header band spans 10 to 90 percent of the width and 6 to 12 percent of the height.
        bandBounds.set((width * 10) / 100f, (height * 6) / 100f, width - (width * 10) / 100f, (height * 12) / 100f);
        canvas.drawRoundRect(bandBounds, this.cornerRadius / 2f, this.cornerRadius / 2f, paint);

        // Tiles are squares whose side is 38 percent of the width; gaps are half the side margin,
        // 5 percent of the width, between both columns and rows.
        sideMargin = (width * 10) / 100;
        rowWidth = (width * 38) / 100;
        rowTop = (height * 14) / 100;


        for (int i = 0; i < 4; i++) {
            // Row i starts at rowTop plus i tiles and i gaps; with w 324 and h 702, sideMargin is
            // 32, rowWidth 123 and rowTop 98, so row 3 spans 515 to 638.
            rowBounds.set(sideMargin, rowTop + i * (sideMargin / 2f) + i * rowWidth, sideMargin + rowWidth, rowTop + i * (sideMargin / 2f) + (i + 1) * rowWidth);
            canvas.drawRoundRect(rowBounds, this.cornerRadius / 2f, this.cornerRadius / 2f, paint);

            // The right column starts one tile and one gap further right; in the same example it
            // spans 171 to 294.
            rowBounds.set(sideMargin + rowWidth + sideMargin / 2f, rowTop + i * (sideMargin / 2f) + i * rowWidth, sideMargin + 2 * rowWidth + sideMargin / 2f, rowTop + i * (sideMargin / 2f) + (i + 1) * rowWidth);

            canvas.drawRoundRect(rowBounds, this.cornerRadius / 2f, this.cornerRadius / 2f, paint);
        }
    }
}
