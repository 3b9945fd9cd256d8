package cells;

/** One widget the add-widget page offers: its kind (widget id), span and colour. */
public final class CellInfo {
    public final Object widgetType;
    public final int type;
    public final int spanX;
    public final int spanY;
    public final String color;

    public CellInfo(Object widgetType, int spanX, int spanY, int type, String color) {
        this.widgetType = widgetType;
        this.spanX = spanX;
        this.spanY = spanY;
        this.type = type;
        this.color = color;
    }
}
