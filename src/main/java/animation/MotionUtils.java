/*
 * Holds shared interpolator instances so that animations reuse one object per curve, plus helpers
 * that map a progress value onto a float or int range.
 */
package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

// Shared interpolators and interpolation helpers.
public abstract class MotionUtils {

  public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
  public static final androidx.interpolator.view.animation.FastOutSlowInInterpolator accelerateDecelerate =
          new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
  public static final androidx.interpolator.view.animation.FastOutLinearInInterpolator accelerate = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
  public static final androidx.interpolator.view.animation.LinearOutSlowInInterpolator decelerate = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
  public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

  public static float mapRange(float start, float end, float inputStart, float inputEnd, float progress) {
    // Progress at or beyond either input bound returns the matching end value, which also keeps
    // equal inputStart and inputEnd from dividing by zero. For example, start 0, end 100, inputs
    // 0.2 to 0.6 and progress 0.4 give t 0.5 and a result of 50.
    if (progress <= inputStart) {
      return start;
    } else if (progress >= inputEnd) {
      return end;
    } else {
      float t = (progress - inputStart) / (inputEnd - inputStart);
      return lerp(start, end, t);
    }
  }


  public static float lerp(float start, float end, float fraction) {
    // fraction is not clamped, so lerp(10, 20, 1.5) gives 25.
    return start + fraction * (end - start);
  }

  public static int lerpInt(float value, int min, int max) {
    // Rounds the scaled span before adding min, so value 0.5 between 0 and 3 gives round(1.5) = 2.
    return min + Math.round(value * (max - min));
  }
}
