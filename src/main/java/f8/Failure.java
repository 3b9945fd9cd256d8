/*
 * Wraps a Throwable as a serializable value. Two Failures are equal when their exceptions compare
 * equal under AppGlobals.areEqual, and hashCode and toString use the wrapped exception.
 */
package f8;

import com.google.android.gms.common.internal.AppGlobals;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        AppGlobals.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Failure) || !AppGlobals.areEqual(this.exception, ((Failure) obj).exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on exception directly, so a null exception would throw here.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
