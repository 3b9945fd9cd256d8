// Stand-in for androidx core's ViewCompat.animate and its animator map (R8-merged name).
package viewsupport;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAnimations {
    public static final WeakHashMap<View, ViewAnimator> animatorMap = new WeakHashMap<>();

    private ViewAnimations() {}

    public static ViewAnimator animate(View view) {
        ViewAnimator animator = animatorMap.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            animatorMap.put(view, animator);
        }
        return animator;
    }
}
