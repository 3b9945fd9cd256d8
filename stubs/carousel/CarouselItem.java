// Stand-in for material's KeylineState.Keyline (one keyline of a carousel), under the name the copies use.
package carousel;

public final class CarouselItem {}
