package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

/**
 * The wallpaper page's preview: the bitmap in a rounded frame, darkened by the chosen darkness
 * (two hex digits of black alpha), outlined in colorHex.
 */
public final class WallpaperPreviewView extends View {
    public Bitmap bitmap;
    public int previewWidth;
    public int previewHeight;
    public String colorHex;
    public String darkness;
    public int margin;
    public Paint paint;
    public float cornerRadius;
    public RectF bounds;

    public WallpaperPreviewView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // paint, bounds, bitmap, darkness and colorHex have no defaults here and must be set
        // before the first draw.
        bounds.set(margin, margin, previewWidth - margin, previewHeight - margin);
        paint.setStyle(Paint.Style.FILL);
        // The shader is built from bitmap on each draw, so a new bitmap shows on the next draw.
        // The bitmap is not scaled, and CLAMP repeats its edge pixels where the frame is larger.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        // Cleared so the darkness layer is a flat color rather than the bitmap.
        paint.setShader(null);
        // darkness must be two hex digits: "80" gives #80000000, black at about half opacity.
        paint.setColor(Color.parseColor("#" + darkness + "000000"));
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is a third of margin, centred on the frame edge: margin 12 gives width 4.
        paint.setStrokeWidth(margin / 3f);
        paint.setColor(Color.parseColor("#" + colorHex));
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }
}
