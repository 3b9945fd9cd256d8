/*
 * A client for a telemetry API with one operation, which wraps a TelemetryData payload in a task
 * call, submits it as a best-effort write and returns the resulting Task.
 */
package app.telemetry;

import android.content.Context;

import api.TaskApiCall;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zad;

import support.RemoteCall;

import tasks.Task;

public final class TelemetryClient extends GoogleApi {
    public static final Api API = new Api("ClientTelemetry.API", new RemovableView(0), new Api.ClientKey());

    public TelemetryClient(Context context, Api api, Api.ApiOptions apiOptions, GoogleApi.Settings settings) {
        super(context, api, apiOptions, settings);
    }

    public final Task sendTelemetryData(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = new TaskApiCall.Builder();
        Feature[] features = new Feature[]{zad.zaa};
        builder.features = features;
        // Automatic resolution is off for this call, which declares the single feature listed
        // above.
        builder.autoResolve = false;
        builder.run = new RemoteCall(telemetryData, 27);
        // The same features array goes to the builder and directly to TaskApiCall, together with
        // the builder's methodKey.
        return doBestEffortWrite(new TaskApiCall(builder, features, false, builder.methodKey));
    }
}
