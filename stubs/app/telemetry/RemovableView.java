// Stand-in for an R8-merged Api.AbstractClientBuilder; kind 0 builds the telemetry client (never built here).
package app.telemetry;

public final class RemovableView {
    public RemovableView(int kind) {}
}
