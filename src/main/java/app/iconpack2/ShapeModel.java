/*
 * Describes a rounded-shape outline as four corner treatments, four corner sizes and four edge
 * treatments. fromAttributes reads a shape style and overlay from a view's attributes and hands
 * them to fromStyle, which reads the per-corner family and size from the themed attributes into a
 * BitmapCache builder. Calling build() on that builder yields a ShapeModel, and toIconLoader turns
 * a model back into a builder. isRoundRect tells whether the shape is a plain rounded rectangle
 * for a given bounds.
 */
package app.iconpack2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import app.cache.PermissionChecker;
import styleable.ShapeStyleable;

public final class ShapeModel {

    /**
     * Corner treatments, one per corner, clockwise from top-left.
     */
    public PermissionChecker topLeftCorner;
    public PermissionChecker topRightCorner;
    public PermissionChecker bottomRightCorner;
    public PermissionChecker bottomLeftCorner;
    /**
     * Corner sizes, measured against the shape bounds.
     */
    public CornerExtent topLeftSize;
    public CornerExtent topRightSize;
    public CornerExtent bottomRightSize;
    public CornerExtent bottomLeftSize;
    /**
     * Edge treatments; isRoundRect counts an edge as plain only when its class is exactly
     * IconPackState.
     */
    public IconPackState topLeftEdge;
    public IconPackState topRightEdge;
    public IconPackState bottomRightEdge;
    public IconPackState bottomLeftEdge;

    /**
     * Defaults: round corners of size 0 and default edges, so an untouched model has square
     * corners.
     */
    public ShapeModel() {
        this.topLeftCorner = new RoundCorner();
        this.topRightCorner = new RoundCorner();
        this.bottomRightCorner = new RoundCorner();
        this.bottomLeftCorner = new RoundCorner();
        this.topLeftSize = new FixedCornerSize(0.0f);
        this.topRightSize = new FixedCornerSize(0.0f);
        this.bottomRightSize = new FixedCornerSize(0.0f);
        this.bottomLeftSize = new FixedCornerSize(0.0f);
        this.topLeftEdge = com.google.android.gms.common.internal.AppGlobals.createDefaultEdgeTreatment();
        this.topRightEdge = com.google.android.gms.common.internal.AppGlobals.createDefaultEdgeTreatment();
        this.bottomRightEdge = com.google.android.gms.common.internal.AppGlobals.createDefaultEdgeTreatment();
        this.bottomLeftEdge = com.google.android.gms.common.internal.AppGlobals.createDefaultEdgeTreatment();
    }

    /**
     * The overlay theme is stacked over the style, so its values win for any attribute both
     * define. Each corner's family and size falls back to the shared value, and the shared size
     * falls back to defaultCornerSize. Edges keep the builder defaults.
     */
    public static BitmapCache fromStyle(Context context, int defStyleRes, int defStyleOverlay, FixedCornerSize defaultCornerSize) {
        Context themedContext = new ContextThemeWrapper(context, defStyleRes);
        if (defStyleOverlay != 0) {
            themedContext = new ContextThemeWrapper(themedContext, defStyleOverlay);
        }

        TypedArray typedArray = themedContext.obtainStyledAttributes(ShapeStyleable.shapeAttributes);
        try {
            // Family 0 is used when neither the shared attribute nor a corner attribute is set.
            int cornerFamily = typedArray.getInt(0, 0);
            int topLeftFamily = typedArray.getInt(3, cornerFamily);
            int topRightFamily = typedArray.getInt(4, cornerFamily);
            int bottomRightFamily = typedArray.getInt(2, cornerFamily);
            int bottomLeftFamily = typedArray.getInt(1, cornerFamily);
            // Index 5 is the shared size; indices 8, 9, 7 and 6 are the top-left, top-right,
            // bottom-right and bottom-left overrides.
            CornerExtent cornerSize = readCornerSize(typedArray, 5, defaultCornerSize);
            CornerExtent topLeftSize = readCornerSize(typedArray, 8, cornerSize);
            CornerExtent topRightSize = readCornerSize(typedArray, 9, cornerSize);
            CornerExtent bottomRightSize = readCornerSize(typedArray, 7, cornerSize);
            CornerExtent bottomLeftSize = readCornerSize(typedArray, 6, cornerSize);
            // Corner objects go into the builder slots that build() reads as top-left, top-right,
            // bottom-right and bottom-left, with sizes in the matching shifted size slots.
            BitmapCache builder = new BitmapCache();
            PermissionChecker corner = com.google.android.gms.common.internal.AppGlobals.createCornerTreatment(topLeftFamily);
            builder.categoryNames = corner;
            BitmapCache.markCorner(corner);
            builder.extraList = topLeftSize;
            corner = com.google.android.gms.common.internal.AppGlobals.createCornerTreatment(topRightFamily);
            builder.packageManager = corner;
            BitmapCache.markCorner(corner);
            builder.topLeftCornerSize = topRightSize;
            corner = com.google.android.gms.common.internal.AppGlobals.createCornerTreatment(bottomRightFamily);
            builder.appList = corner;
            BitmapCache.markCorner(corner);
            builder.topRightCornerSize = bottomRightSize;
            corner = com.google.android.gms.common.internal.AppGlobals.createCornerTreatment(bottomLeftFamily);
            builder.iconList = corner;
            BitmapCache.markCorner(corner);
            builder.bottomRightCornerSize = bottomLeftSize;
            return builder;
        }
        finally {
            // Recycling in finally releases the TypedArray even when reading throws.
            typedArray.recycle();
        }

    }


    public static BitmapCache fromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Corners default to 0 px when the style sets no size.
        FixedCornerSize defaultCornerSize = new FixedCornerSize(0);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ShapeStyleable.shapeReferences, defStyleAttr, defStyleRes);
        int shapeStyle = typedArray.getResourceId(0, 0);
        int shapeOverlay = typedArray.getResourceId(1, 0);
        // Only the two resource ids are needed, so the array is released before the style is read.
        typedArray.recycle();
        return fromStyle(context, shapeStyle, shapeOverlay, defaultCornerSize);
    }

    /**
     * Type 5 and 6 are TypedValue.TYPE_DIMENSION and TYPE_FRACTION. A dimension such as 8dp
     * becomes whole pixels for the current display; a fraction such as 50% becomes the ratio 0.5.
     * A missing value or any other type gives defaultSize.
     */
    public static CornerExtent readCornerSize(TypedArray typedArray, int index, CornerExtent defaultSize) {
        TypedValue value = typedArray.peekValue(index);
        if (value == null) {
            return defaultSize;
        }
        int type = value.type;
        if (type == 5) {
            return new FixedCornerSize(TypedValue.complexToDimensionPixelSize(value.data, typedArray.getResources().getDisplayMetrics()));
        } else {
            return type == 6 ? new RatioCornerSize(value.getFraction(1.0F, 1.0F)) : defaultSize;
        }
    }

    /**
     * True only when all four edges are exactly IconPackState, all four sizes measure equal for
     * rectF, and all four corners are RoundCorner instances.
     */
    public final boolean isRoundRect(RectF rectF) {
        boolean cornersRounded = true;
        // getClass().equals rejects subclasses of IconPackState, unlike the instanceof test used
        // for corners.
        boolean edgesPlain = this.bottomLeftEdge.getClass().equals(IconPackState.class) && this.topRightEdge.getClass().equals(IconPackState.class) && this.topLeftEdge.getClass().equals(IconPackState.class) && this.bottomRightEdge.getClass().equals(IconPackState.class);
        float cornerSize = this.topLeftSize.measure(rectF);
        boolean sizesEqual;
        // Sizes are compared after measuring, so a fixed size and a ratio that come to the same
        // pixels for rectF count as equal.
        if (this.topRightSize.measure(rectF) == cornerSize && this.bottomLeftSize.measure(rectF) == cornerSize && this.bottomRightSize.measure(rectF) == cornerSize) {
            sizesEqual = true;
        } else {
            sizesEqual = false;
        }

        if (!(this.topRightCorner instanceof RoundCorner) || !(this.topLeftCorner instanceof RoundCorner) || !(this.bottomRightCorner instanceof RoundCorner) || !(this.bottomLeftCorner instanceof RoundCorner)) {
            cornersRounded = false;
        }

        return edgesPlain && sizesEqual && cornersRounded;
    }

    /**
     * Makes a builder holding this model's objects by reference, so build() on it gives back an
     * equivalent model.
     */
    public final BitmapCache toIconLoader() {
        BitmapCache builder = new BitmapCache(0);
        builder.categoryNames = new RoundCorner();
        builder.packageManager = new RoundCorner();
        builder.appList = new RoundCorner();
        builder.iconList = new RoundCorner();
        builder.extraList = new FixedCornerSize(0.0f);
        builder.topLeftCornerSize = new FixedCornerSize(0.0f);
        builder.topRightCornerSize = new FixedCornerSize(0.0f);
        builder.bottomRightCornerSize = new FixedCornerSize(0.0f);
        // Default edges are set for three slots, but every slot is overwritten from this model
        // below.
        builder.topLeftEdge = com.google.android.gms.common.internal.AppGlobals.createDefaultEdgeTreatment();
        builder.context = com.google.android.gms.common.internal.AppGlobals.createDefaultEdgeTreatment();
        builder.hiddenPackages = com.google.android.gms.common.internal.AppGlobals.createDefaultEdgeTreatment();
        builder.categoryNames = this.topLeftCorner;
        builder.packageManager = this.topRightCorner;
        builder.appList = this.bottomRightCorner;
        builder.iconList = this.bottomLeftCorner;
        builder.extraList = this.topLeftSize;
        builder.topLeftCornerSize = this.topRightSize;
        builder.topRightCornerSize = this.bottomRightSize;
        builder.bottomRightCornerSize = this.bottomLeftSize;
        builder.topLeftEdge = this.topLeftEdge;
        builder.context = this.topRightEdge;
        builder.hiddenPackages = this.bottomRightEdge;
        // iconPackSettings carries the bottom-left edge in the builder role.
        builder.iconPackSettings = this.bottomLeftEdge;
        return builder;
    }

    /**
     * Leaves all twelve fields null; BitmapCache.build() uses it and assigns each one.
     */
    public ShapeModel(int unused) {}
}
