/*
 * Turns an animator resource or a list of ObjectAnimators into per-property motion data, keyed by
 * each animator's property name. fromResource inflates the resource and hands its animators to
 * fromAnimators. fromAnimators fills two parallel maps: one with the value holders, and one with a
 * Timing built from delay, duration, repeat settings and an interpolator normalized by
 * getInterpolatorFromAnimator. Equality and hashing look only at the timing map.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.ArrayMap;

public final class MotionSpec {

    /**
     * Both maps use the property name as key, so a later animator for the same property replaces
     * the earlier entry in each.
     */
    public final ArrayMap timings = new ArrayMap();
    public final ArrayMap propertyValues = new ArrayMap();

    // Constructs a MotionSpec from resources.
    public static MotionSpec fromResource(Context context, int id) {
        // Any exception is logged with the resource id in hex and turned into a null result,
        // including the IllegalArgumentException that fromAnimators throws for a child that is not
        // an ObjectAnimator.
        try {
            Animator anim = AnimatorInflater.loadAnimator(context, id);
            if (anim instanceof AnimatorSet) {
                // Only the set's direct children are read. A nested AnimatorSet child is not an
                // ObjectAnimator, so fromAnimators throws and this method returns null.
                return fromAnimators(((AnimatorSet) anim).getChildAnimations());
            } else if (anim != null) {
                ArrayList animList = new ArrayList();
                animList.add(anim);
                return fromAnimators(animList);
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList animators) {
        MotionSpec spec = new MotionSpec();
        // An empty list yields a spec with both maps empty. A non-ObjectAnimator entry throws
        // mid-loop, so no spec is returned.
        int count = animators.size();
        for (int i = 0; i < count; i++) {
            Animator animator = (Animator) animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator oa = (ObjectAnimator) animator;
            String propertyName = oa.getPropertyName();
            PropertyValuesHolder[] holders = oa.getValues();
            spec.propertyValues.put(propertyName, holders);
            Timing timing = new Timing();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = oa.getStartDelay();
            timing.duration = oa.getDuration();
            timing.interpolator = getInterpolatorFromAnimator(oa);
            timing.repeatCount = oa.getRepeatCount();
            timing.repeatMode = oa.getRepeatMode();
            spec.timings.put(oa.getPropertyName(), timing);
        }
        return spec;
    }

    private static TimeInterpolator getInterpolatorFromAnimator(ObjectAnimator anim) {
        TimeInterpolator interpolator = anim.getInterpolator();
        // A null interpolator maps to the same shared curve as AccelerateDecelerateInterpolator.
        // Any interpolator outside the three platform types is returned unchanged.
        if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
            return MotionUtils.accelerateDecelerate;
        } else if (interpolator instanceof AccelerateInterpolator) {
            return MotionUtils.accelerate;
        } else {
            return interpolator instanceof DecelerateInterpolator ? MotionUtils.decelerate : interpolator;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        // propertyValues is left out, so two specs with equal timings but different values compare
        // equal; hashCode follows the same rule.
        return timings.equals(((MotionSpec) o).timings);
    }

    @Override
    public final int hashCode() {
        return timings.hashCode();
    }

    @Override
    public final String toString() {
        return '\n' + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + timings + "}\n";
    }
}
