/*
 * Abstract base that keeps one int size, fixed by the subclass constructor.
 */
package carousel;

public abstract class CarouselBase {
    public final int size;

    public CarouselBase(int i) {
        this.size = i;
    }
}
