package control;

/** Sets the system bars' icon appearance (light bars take dark icons); one subclass per API level. */
public abstract class WindowController {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
