package cells;

import java.util.ArrayList;

import app.widget7.WidgetType;

/**
 * One widget the picker offers: its kind, its smallest and default spans, the id that
 * BaseHelper.createItemView builds it by (kept in spanX, as the item made from it carries it),
 * its label and colour.
 */
public final class CellInfo {
    public WidgetType type;
    public int minSpanX;
    public int minSpanY;
    public int spanX;
    public int spanY;
    public String label;
    public String color;
    public ArrayList items = new ArrayList();
}
