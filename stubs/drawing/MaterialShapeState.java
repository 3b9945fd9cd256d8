// Stand-in for material's MaterialShapeDrawableState as the button copy reaches it (corner radius = stroke width,
// tint list = stroke colour).
package drawing;

import android.content.res.ColorStateList;

import w4.f_2;

public class MaterialShapeState extends f_2 {
    public float cornerRadius;
    public ColorStateList tintList;
}
