package app.drawer;

/**
 * Click listener of an app cell (the app.hidden.ColumnChangeHandler kinds that launch or prompt,
 * and the drawer's menu listeners). The cells keep it; their TouchHandler calls the implementation.
 */
public interface AppClickListener {
}
