package app.grid;

/** Told the column count the grid slider is set to. */
public interface GridColumnsListener {
    /**
     * Receives the new column count each time the grid slider moves.
     */
    void onColumnNumberChange(int columns);
}
