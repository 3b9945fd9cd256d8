/*
 * Concrete ViewOffset with no members of its own; it uses only the inherited offsets.
 */
package carousel;

public final class KeylineItem extends ViewOffset {
}
