package app.common;

/** The app-wide helper object (LauncherHelper.instance); it holds no state of its own. */
public final class AppConfig {
}
