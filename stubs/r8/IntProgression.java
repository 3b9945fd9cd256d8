// Stand-in for kotlin's IntProgression (R8 package r8): e = last.
package r8;

public class IntProgression {
    public final int e;

    public IntProgression(int last) {
        this.e = last;
    }
}
