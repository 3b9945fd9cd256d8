// Stand-in for kotlin's Intrinsics.sanitizeStackTrace under the name app.hidden.BaseHelper uses:
// drops the stack frames up to and including the last one of the named class.
package com.google.android.gms.common.internal;

import java.util.Arrays;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
