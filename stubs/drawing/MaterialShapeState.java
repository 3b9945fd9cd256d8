// Stand-in for material's MaterialShapeDrawableState as the button copy reaches it (corner radius = stroke width,
// tint list = stroke colour).
package drawing;

import android.content.res.ColorStateList;

import w4.MaterialShapeDrawableState;

public class MaterialShapeState extends MaterialShapeDrawableState {
    public float cornerRadius;
    public ColorStateList tintList;
}
