// Stand-in for material's Shapeable drawable interface (the ripple's mask layer).
package drawing;

import w4.ShapeAppearanceModel;

public interface InnerShapeDrawable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
