// Stand-in for kotlin's ResultKt.createFailure (R8-merged name): wraps a throwable as a failed result.
package com.bumptech.glide;

import f8.Failure;

public final class ResultUtils {
    private ResultUtils() {}

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
