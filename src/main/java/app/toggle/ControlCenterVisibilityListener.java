package app.toggle;

/** Marks the control-centre button's listener; its touch handler reports through ColorSelectListener.onToggleChanged. */
public interface ControlCenterVisibilityListener {
}
