/*
 * Static one-line wrappers over platform view and context calls, each taking its arguments in its
 * own order and passing them straight through.
 */
package app.compat3;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quavitec.darkfusionlauncher.R;

import java.util.concurrent.Executor;

public abstract class LayoutCompat {

  public static void setTransitionVisible(int visibility, View view) {
    view.setTransitionVisibility(visibility);
  }

  public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
    // Uses R.attr.coordinatorLayoutStyle as the default style attribute and 0 for the default
    // style resource.
    coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
  }

  public static boolean bindServiceWithExecutor(int i, Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
    // The leading int is the bind flags, and the result is whatever bindService returns.
    return context.bindService(intent, i, executor, serviceConnection);
  }
}
