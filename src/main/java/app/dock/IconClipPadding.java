/*
 * One static int shared by every reader; it stays 0 until assigned.
 */
package app.dock;

/** The clip padding of the last drawn home icon (5% of its width), shared by the icon views. */
public final class IconClipPadding {
    public static int clipPadding;
}
