// Stand-in for material's MaterialShapeDrawable.MaterialShapeDrawableState (R8 name w4.f_2): j = interpolation.
package w4;

public class f_2 {
    public float j = 1f;
}
