package builders;

import java.util.ArrayList;

import cells.CellInfo;

/** Collects the widgets of one widget kind for the add-widget page. */
public final class WidgetListBuilder {
    public final int kind;
    public ArrayList<CellInfo> items;

    public WidgetListBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * widgetId is stored as CellInfo.type, the id the widget is built by; the spans are its
     * default size.
     */
    public void add(Object widgetType, int spanX, int spanY, int widgetId, String color) {
        items.add(new CellInfo(widgetType, spanX, spanY, widgetId, color));
    }
}
