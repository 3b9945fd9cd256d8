package styleable;

import com.quavitec.darkfusionlauncher.R;

/**
 * The attribute sets the shape model reads: the corner families and sizes (indices 0..9 in
 * alphabetical order) and the two shape-appearance style references.
 */
public final class ShapeStyleable {

    /**
     * The indices follow the attributes' name order, so adding an attribute can shift them.
     */
    public static final int[] shapeAttributes = R.styleable.ShapeAppearance;
    public static final int[] shapeReferences = R.styleable.ShapeAppearanceRefs;
}
