// Stand-in for material's MaterialShapeDrawable.MaterialShapeDrawableState (R8 package w4): j = interpolation.
package w4;

public class MaterialShapeDrawableState {
    public float j = 1f;
}
