package app.drawer4;

/** Click listener of a hidden-apps cell (app.hidden.ColumnChangeHandler kind 12). */
public interface SlotActionListener {
}
