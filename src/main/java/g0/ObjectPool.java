/*
 * Pool contract: acquire hands out an object and release returns one, reporting the outcome as a
 * boolean.
 */
package g0;

public interface ObjectPool {
    Object acquire();
    boolean release(Object object);
}
