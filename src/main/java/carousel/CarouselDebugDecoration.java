/*
 * Draws debug lines over a carousel RecyclerView after its children are drawn, one line per entry
 * in items. For each entry it sets a stroke width from a dimension resource and a blended colour,
 * then reads the carousel state from the CarouselLayoutManager. When E0() returns true it draws a
 * vertical line at x 0; otherwise it draws a horizontal line at y 0. Where each line ends depends
 * on the state's orientation and on the layout manager's padding and size.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.quavitec.darkfusionlauncher.R;

import a0.ColorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint debugPaint;
    /**
     * Unmodifiable view over a list created in the constructor, so no entries can be added through
     * this reference.
     */
    public final List items;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.debugPaint = paint;
        List unmodifiableList = Collections.unmodifiableList(new ArrayList());
        this.items = unmodifiableList;
        // Starting width and colour; onDrawOver replaces both before it draws each line.
        paint.setStrokeWidth(5.0f);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.debugPaint;
        // The width is read again on every draw, so it follows the current resources.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (CarouselItem carouselItem : (List<CarouselItem>) this.items) {
            // Throws NullPointerException if the list holds a null entry.
            carouselItem.getClass();
            ThreadLocal threadLocal = ColorUtils.a;
            // blend of the start and end keyline colours at position zero
            float remaining = 1.0f - 0.0f;
            paint.setColor(Color.argb(
                    (int) (Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * remaining),
                    (int) (Color.red(-16776961) * 0.0f + Color.red(-65281) * remaining),
                    (int) (Color.green(-16776961) * 0.0f + Color.green(-65281) * remaining),
                    (int) (Color.blue(-16776961) * 0.0f + Color.blue(-65281) * remaining)));
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).E0()) {
                float f = 0.0f;
                carouselItem.getClass();
                CarouselState carouselState = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                // Orientation 0 starts the vertical line at the top edge; any other value starts
                // it below the top padding.
                switch (carouselState.orientation) {
                    case 0:
                        break;
                    default:
                        f = (float) carouselState.layoutManager.getPaddingTop();
                        break;
                }
                float top = f;
                carouselItem.getClass();
                CarouselState carouselState2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                RecyclerView.LayoutManager layoutManager = carouselState2.layoutManager;
                int bottom;
                // Orientation 0 ends the line at the full height; any other value stops above the
                // bottom padding. For example, height 800, top padding 16 and bottom padding 24
                // give a line from 16 to 776.
                switch (carouselState2.orientation) {
                    case 0:
                        bottom = layoutManager.getHeight();
                        break;
                    default:
                        bottom = layoutManager.getHeight() - layoutManager.getPaddingBottom();
                        break;
                }
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
            } else {
                float f2 = 0.0f;
                CarouselState carouselState3 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                // Here the padding rule is reversed: orientation 0 insets both ends by the left
                // and right padding, and any other value spans from 0 to the full width.
                switch (carouselState3.orientation) {
                    case 0:
                        f2 = (float) carouselState3.layoutManager.getPaddingLeft();
                        break;
                    default:
                        break;
                }
                float left = f2;
                carouselItem.getClass();
                CarouselState carouselState4 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                RecyclerView.LayoutManager layoutManager2 = carouselState4.layoutManager;
                int right;
                switch (carouselState4.orientation) {
                    case 0:
                        right = layoutManager2.getWidth() - layoutManager2.getPaddingRight();
                        break;
                    default:
                        right = layoutManager2.getWidth();
                        break;
                }
                float end = right;
                carouselItem.getClass();
                canvas.drawLine(left, 0.0f, end, 0.0f, paint);
            }
        }
    }
}
