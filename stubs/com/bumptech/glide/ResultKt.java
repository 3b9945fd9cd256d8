// Stand-in for kotlin's ResultKt.createFailure (R8-merged into package com.bumptech.glide): wraps a throwable as a failed result.
package com.bumptech.glide;

import f8.Failure;

public final class ResultKt {
    private ResultKt() {}

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
