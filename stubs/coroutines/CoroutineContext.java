// Stand-in for kotlin's CoroutineContext: elements looked up by key.
package coroutines;

public interface CoroutineContext {
    Object get(Object key);
}
