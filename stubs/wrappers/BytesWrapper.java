// Stand-in for Google Play services' ObjectWrapper (wrap and unwrap an object passed across a binder).
package wrappers;

public final class BytesWrapper {
    private final Object wrapped;

    public BytesWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(BytesWrapper wrapper) {
        return wrapper.wrapped;
    }
}
