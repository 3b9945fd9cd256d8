package app.dock;

import android.view.ViewGroup;

/**
 * <p>
 * An extension of ViewGroup.LayoutParams that holds a view's cell position
 * and span on a desktop page.
 * </p>
 *
 */
public final class DesktopLayoutParams extends ViewGroup.LayoutParams {

    /**
     * cellX property is used to store x axis position of view in side the pages
     */
    public int cellX;
    /**
     * cellY property is used to store y axis position of view in side the pages
     */
    public int cellY;
    /**
     * spanX property is used to store number of columns occupy by view in side the pages
     */
    public int spanX;
    /**
     * spanY property is used to store number of rows occupy by view in side the pages
     */
    public int spanY;
    /** The cell at the last layout pass; a shift animates from it. */
    public int originalX;
    public int originalY;

    /**
     * Pixel size of the view; -1 means it has not been set.
     */
    public int getPixelWidth(){
        return pixelWidth;
    }

    public int getPixelHeight(){
        return  pixelHeight;
    }

    public int pixelWidth = -1;

    public int pixelHeight = -1;

    /**
     * w and h are passed to ViewGroup.LayoutParams. A cell of -1 means the view has no position
     * yet.
     */
    public DesktopLayoutParams( int w, int h, int cellX, int cellY, int spanX, int spanY) {
        super(w, h);

        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }

}
