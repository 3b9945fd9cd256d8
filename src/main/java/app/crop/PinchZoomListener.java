/*
 * Turns pinch gestures into zoom on a WallpaperPreview. Each scale event multiplies in the
 * gesture's factor, rescales imgRect around the gesture focus, widens the rectangle to the image
 * view's aspect ratio and redraws. The focus, offsets, rectangle and both scale factors live on
 * the preview and carry over between events.
 */
package app.crop;

import android.graphics.Rect;
import android.util.Log;
import android.view.ScaleGestureDetector;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final WallpaperPreview cropView;

    public PinchZoomListener(WallpaperPreview cropView) {
        this.cropView = cropView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        this.cropView.focusX = scaleGestureDetector.getFocusX();
        this.cropView.focusY = scaleGestureDetector.getFocusY();
        this.cropView.scaleFactor *= scaleGestureDetector.getScaleFactor();

        // Only this event's growth: previous 1.5 and current 1.8 give 1.2, so imgRect is scaled
        // from its current size rather than from its original one.
        float deltaScale = this.cropView.scaleFactor / this.cropView.previousScaleFactor;


        // Keeps the focus point fixed on screen: an edge 100 px left of the focus moves to 120 px
        // left of it at delta 1.2.
        this.cropView.offsetX = this.cropView.focusX - (this.cropView.focusX - this.cropView.imgRect.left) * deltaScale;
        this.cropView.offsetY = this.cropView.focusY - (this.cropView.focusY - this.cropView.imgRect.top) * deltaScale;

        int newWidth = (int) (this.cropView.imgRect.width() * deltaScale);
        int newHeight = (int) (this.cropView.imgRect.height() * deltaScale);
        int newLeft = (int) this.cropView.offsetX;
        int newTop = (int) this.cropView.offsetY;

        float cropSize = (float) newWidth / (float) newHeight;
        float viewAspectRatio = (float) this.cropView.imageView.getWidth() / (float) this.cropView.imageView.getHeight();

        // Adjust width or height to maintain the aspect ratio
        if (cropSize != viewAspectRatio) {
            if (cropSize > viewAspectRatio) {
                newHeight = (int) ((float) newWidth / viewAspectRatio);
            } else {
                newWidth = (int) ((float) newHeight * viewAspectRatio);
            }
        }

        this.cropView.imgRect.set(newLeft, newTop, newLeft + newWidth, newHeight + newTop);
        Log.d("MORGAN", "pinchZoomImgRect: (focusX, focusY):(" + this.cropView.focusX + "," + this.cropView.focusY + "), scaleFactor:" + this.cropView.scaleFactor + ", previousScaleFactor:" + this.cropView.previousScaleFactor + ", deltaScaleFactor:" + deltaScale + ", imgRect.width:" + this.cropView.imgRect.width() + ", imgRect.height:" + this.cropView.imgRect.height());
        // Stored after use, so the next event's delta covers only its own change.
        this.cropView.previousScaleFactor = this.cropView.scaleFactor;
        this.cropView.invalidate();
        return true;
    }
}
