package app.rater;

/** The "rate this app" dialog while it is shown (Launcher.activeOverlay); its buttons are MarketClickListeners. */
public final class AppRaterDialog {
    /**
     * Set once by the constructor and never changed afterwards.
     */
    public final int kind;

    public AppRaterDialog(int kind) {
        this.kind = kind;
    }
}
