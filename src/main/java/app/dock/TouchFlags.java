/*
 * Holds two mutable boolean flags, locked and visible, both starting false.
 */
package app.dock;

public final class TouchFlags {
    public boolean locked = false;
    public boolean visible = false;
}
