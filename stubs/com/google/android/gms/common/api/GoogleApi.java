// Stand-in for Google Play services' GoogleApi: no Play services here, so a write completes at once unrun.
package com.google.android.gms.common.api;

import android.content.Context;

import api.TaskApiCall;
import tasks.Task;

public abstract class GoogleApi {
    /**
     * Ignores all four arguments.
     */
    public GoogleApi(Context context, Api api, Api.ApiOptions options, Settings settings) {}

    public final Task doBestEffortWrite(TaskApiCall call) {
        return new Task() {};
    }

    public static final class Settings {}
}
