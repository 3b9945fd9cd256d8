package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The gallery picture's crop page: the picture fills imgRect, which a pinch scales about its focus
 * (PinchZoomListener) and a drag moves; the view's own bounds are the part that becomes the
 * wallpaper (PreviewTask, run on executor).
 */
public final class WallpaperPreview extends FrameLayout {
    /** Which wallpaper the last crop was set as (WallpaperManager flags; 0 = both). */
    public static int mode;
    public final ImageView imageView;
    public final RectF imgRect = new RectF();
    public final ScaleGestureDetector scaleDetector;
    /**
     * A single thread, so crops queued by PreviewTask run one at a time, in order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Bitmap bitmap;
    public float focusX;
    public float focusY;
    public float scaleFactor = 1f;
    public float previousScaleFactor = 1f;
    public float offsetX;
    public float offsetY;
    public float lastX;
    public float lastY;

    public WallpaperPreview(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new PinchZoomListener(this));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        // An empty imgRect lets the next onSizeChanged fit the new picture; until then invalidate
        // leaves the matrix alone.
        imgRect.setEmpty();
        requestLayout();
    }

    /** Takes the size the page gives it (the frame), not the picture's. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null && imgRect.isEmpty() && w > 0 && h > 0) {
            // Starts centred, covering the whole view.
            float scale = Math.max((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            float bw = bitmap.getWidth() * scale;
            float bh = bitmap.getHeight() * scale;
            // View 1080×1920 with picture 2000×2000 gives scale 0.96, so a 1920×1920 rect from
            // left −420 to 1500.
            imgRect.set((w - bw) / 2f, (h - bh) / 2f, (w + bw) / 2f, (h + bh) / 2f);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fed every event, the drag's included, so a pinch is tracked from its first finger.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // No pan while pinching or with more than one finger down, so a pinch does not
                // also move the picture.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imgRect.offset(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                // Updated even when no pan happened, so the next move does not jump by the pinch's
                // travel.
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        // Claims every gesture, so the MOVEs after a DOWN keep coming here.
        return true;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (imageView != null && bitmap != null && !imgRect.isEmpty()) {
            Matrix matrix = new Matrix();
            // The matrix maps the whole bitmap onto imgRect, so imgRect alone holds the pan and
            // zoom.
            matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), imgRect, Matrix.ScaleToFit.FILL);
            imageView.setImageMatrix(matrix);
            imageView.invalidate();
        }
    }

    /** The part of the picture inside the view, at the picture's own resolution. */
    public Bitmap cropVisible() {
        // Picture pixels per view pixel: a 2000-wide picture in a 1920-wide rect gives about
        // 1.042.
        float sx = bitmap.getWidth() / imgRect.width();
        float sy = bitmap.getHeight() / imgRect.height();
        // A rect edge inside the view clamps to 0; left −420 gives column 438.
        int left = Math.max(0, Math.round(-imgRect.left * sx));
        int top = Math.max(0, Math.round(-imgRect.top * sy));
        // With view width 1080 and left −420: 1500·1.042 gives 1563, so columns 438 to 1563.
        int right = Math.min(bitmap.getWidth(), Math.round((getWidth() - imgRect.left) * sx));
        int bottom = Math.min(bitmap.getHeight(), Math.round((getHeight() - imgRect.top) * sy));
        // At least 1×1, because createBitmap throws on a zero size when the picture lies outside
        // the view.
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }
}
