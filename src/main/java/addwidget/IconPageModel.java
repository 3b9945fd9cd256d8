package addwidget;

import java.util.ArrayList;

import app.launcher.LauncherItem;
import cells.CellInfo;

/**
 * The add-widget page: the widgets it offers (cellInfos), their preview views (widgets, one page
 * each) and the page's size and text settings.
 */
public final class IconPageModel {
    public Object context;
    public int width;
    public int columnWidth;
    public int cellHeight;
    public int fontSizeOffset;
    public Object textColor;
    public Object fontName;
    public ArrayList cellInfos = new ArrayList();
    public ArrayList widgets = new ArrayList();

    /** The home item a chosen widget becomes: a widget row (type 6) whose data starts with the widget id. */
    public static LauncherItem createItem(IconPageModel model, CellInfo info) {
        LauncherItem item = new LauncherItem();
        item.itemType = 6;
        // spanX takes the widget's type, while the minimum spans carry its cell size.
        item.spanX = info.type;
        item.minSpanX = info.spanX;
        item.minSpanY = info.spanY;
        item.color = info.color;
        // The label holds the widget type as text, so it must be parsed back to a number.
        item.label = String.valueOf(info.widgetType);
        return item;
    }
}
