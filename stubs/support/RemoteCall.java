// Stand-in for Play services' RemoteCall, as an R8-merged lambda implements it; kind 27 is the telemetry
// client's "log this data" call.
package support;

public final class RemoteCall {
    public final Object target;

    public RemoteCall(Object target, int kind) {
        this.target = target;
    }
}
