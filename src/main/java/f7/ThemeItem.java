/*
 * Mutable counter holder that starts at zero.
 */
package f7;

public final class ThemeItem {
    public int count;

    public ThemeItem() {
        count = 0;
    }
}
