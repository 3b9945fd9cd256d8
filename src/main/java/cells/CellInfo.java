package cells;

import java.util.ArrayList;

/**
 * One widget a picker offers: its kind, its smallest and default spans, the id that
 * BaseHelper.createItemView builds it by, its label and colour.
 */
public final class CellInfo {
    public Object widgetType;
    public int type;
    public int minSpanX;
    public int minSpanY;
    public int spanX;
    public int spanY;
    public String label;
    public String color;
    /**
     * Created per instance, so no two cells share one list.
     */
    public ArrayList items = new ArrayList();

    public CellInfo() {
    }

    /**
     * minSpanX and minSpanY stay 0 with this constructor; type is the id the widget is built by.
     */
    public CellInfo(Object widgetType, int spanX, int spanY, int type, String color) {
        this.widgetType = widgetType;
        this.spanX = spanX;
        this.spanY = spanY;
        this.type = type;
        this.color = color;
    }
}
