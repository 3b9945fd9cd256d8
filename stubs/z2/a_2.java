// Stand-in for Glide's BaseRequestOptions: s(options) = apply(options).
package z2;

public class a_2 {
    /**
     * Ignores the options and returns itself; Glide's apply merges their set fields in.
     */
    public a_2 s(Object options) {
        return this;
    }
}
