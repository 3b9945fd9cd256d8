/*
 * Lets one slot hold either a plain value or a Failure; exceptionOrNull returns the wrapped
 * throwable for a Failure and null for any other object, including null.
 */
package f8;

import java.io.Serializable;

public abstract class Result implements Serializable {
    public static final int DEFAULT_VALUE = 0;

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }
}
