package catalog;

import java.util.ArrayList;

import app.widget7.WidgetType;
import cells.CellInfo;

/** The list of widgets a picker page offers, built one addWidget call at a time. */
public final class PageCache {
    public final int kind;
    public ArrayList<CellInfo> widgets;

    public PageCache(int kind) {
        this.kind = kind;
    }

    /** Adds a widget of the given kind, smallest spans, factory id and colour; it is labelled by its kind. */
    public void addWidget(WidgetType type, int minSpanX, int minSpanY, int id, String color) {
        CellInfo info = new CellInfo();
        info.widgetType = type;
        info.type = id;
        info.minSpanX = minSpanX;
        info.minSpanY = minSpanY;
        info.spanX = id;
        info.spanY = minSpanY;
        info.label = type.name();
        info.color = color;
        widgets.add(info);
    }
}
