/*
 * Abstract base holding a mutable x and y offset pair, both starting at 0.
 */
package carousel;

public abstract class ViewOffset {
    public float offsetX;
    public float offsetY;
}
