// Stand-in for kotlin's IntProgression (R8 name r8.a_2): e = last.
package r8;

public class a_2 {
    public final int e;

    public a_2(int last) {
        this.e = last;
    }
}
