// Stand-in for androidx core's WindowInsetsCompat under its R8 names: `a` the impl, a() the
// system window bottom inset.
package compat;

public final class WindowInsetsCompat {
    public final WindowInsetsImpl a;

    public WindowInsetsCompat(WindowInsetsImpl impl) {
        this.a = impl;
    }

    public int a() {
        return a.getInsets(7).bottom;
    }
}
