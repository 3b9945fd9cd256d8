// Stand-in for androidx core's WindowInsetsCompat.Impl (R8 name): the insets of each type mask.
package compat;

import graphics.Insets;

public class WindowInsetsImpl {
    public Insets getInsets(int typeMask) {
        return new Insets(0, 0, 0, 0);
    }
}
