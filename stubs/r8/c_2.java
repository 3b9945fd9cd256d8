// Stand-in for kotlin's IntRange (R8 name r8.c_2) with step 1: first..last.
package r8;

public final class c_2 extends a_2 {
    public final int first;

    /**
     * The step argument is ignored here, so ranges always step by 1.
     */
    public c_2(int first, int last, int step) {
        super(last);
        this.first = first;
    }
}
