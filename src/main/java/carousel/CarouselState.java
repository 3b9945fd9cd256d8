/*
 * Carousel state that adds an orientation code and its CarouselLayoutManager to the base size. The
 * debug decoration reads both fields and treats orientation 0 differently from every other value.
 */
package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselState extends CarouselBase {
    public final int orientation;
    public final CarouselLayoutManager layoutManager;

    public CarouselState(int i, CarouselLayoutManager carouselLayoutManager, int i2) {
        super(i);
        this.orientation = i2;
        this.layoutManager = carouselLayoutManager;
    }
}
