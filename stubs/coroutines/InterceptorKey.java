// Stand-in for kotlin's ContinuationInterceptor.Key: the context key of the interceptor.
package coroutines;

public final class InterceptorKey {
    public static final InterceptorKey KEY = new InterceptorKey();

    private InterceptorKey() {
    }
}
