package app.toggle;

/** Listener ControlCenterButton keeps for visibility changes (PagePanel passes ColorSelectListener kind 13). */
public interface ControlCenterVisibilityListener {
}
