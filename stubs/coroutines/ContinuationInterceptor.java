// Stand-in for kotlin's ContinuationInterceptor (a coroutine context element).
package coroutines;

public interface ContinuationInterceptor {
}
