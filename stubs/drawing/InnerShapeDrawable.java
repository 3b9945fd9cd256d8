// Stand-in for material's Shapeable drawable interface (the ripple's mask layer).
package drawing;

import w4.k_2;

public interface InnerShapeDrawable {
    void setShapeAppearanceModel(k_2 model);
}
