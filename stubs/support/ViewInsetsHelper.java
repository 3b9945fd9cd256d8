// Stand-in for an R8-merged RemoteCall lambda; kind 27 is the telemetry client's "log this data" call.
package support;

public final class ViewInsetsHelper {
    public final Object target;

    public ViewInsetsHelper(Object target, int kind) {
        this.target = target;
    }
}
