package app.graphics;

/**
 * Delayed refresh posted by a graphics widget; kind 1 refreshes the weather widget's text.
 */
public final class WidgetRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public WidgetRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Other kinds do nothing; kind 1 needs target to be a WeatherWidget.
        if (kind == 1) {
            ((WeatherWidget) target).onTick();
        }
    }
}
