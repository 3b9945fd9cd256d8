// Stand-in for Glide's BaseRequestOptions: s(options) = apply(options).
package z2;

public class BaseRequestOptions {
    /**
     * This ignores options, whereas Glide's apply merges them into the request.
     */
    public BaseRequestOptions s(Object options) {
        return this;
    }
}
