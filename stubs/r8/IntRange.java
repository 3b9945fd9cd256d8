// Stand-in for kotlin's IntRange (R8 package r8) with step 1: first..last.
package r8;

public final class IntRange extends IntProgression {
    public final int first;

    /**
     * The step argument is ignored here; kotlin's IntRange always steps by one.
     */
    public IntRange(int first, int last, int step) {
        super(last);
        this.first = first;
    }
}
