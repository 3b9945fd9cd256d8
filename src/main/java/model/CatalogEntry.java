/*
 * Immutable pair of an int index and a selected flag, both set once in the constructor.
 */
package model;

public final class CatalogEntry {

    public final int index;
    public final boolean selected;

    public CatalogEntry(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }

}
