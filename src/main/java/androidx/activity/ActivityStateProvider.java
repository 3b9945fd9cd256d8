/*
 * Builds the Bundle returned when saved state is requested, and kind decides what the target is
 * and what gets written. The target must be of the type that its kind casts to, or the cast throws
 * ClassCastException.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.l0_2;

import java.util.ArrayList;
import java.util.HashMap;

import savedstate.StateProvider;

public final class ActivityStateProvider implements StateProvider {
    
    public final int kind;
    public final Object target;
    
    public ActivityStateProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Bundle saveState() {
        // Kind 0 saves the result registry, kind 1 finishes a stop, and any other kind delegates
        // to l0_2.S().
        switch (kind) {
            case 0:
                n_2 componentActivity = (n_2)target;
            // getClass() is used only so that a null target or registry throws
            // NullPointerException here.
            componentActivity.getClass();
            Bundle bundle = new Bundle();
            androidx.activity.result.f_2 registry = componentActivity.n;
            registry.getClass();
            // The keys of b go into a string list and its values into an integer list, so b must
            // map String keys to Integer values.
            HashMap keyToRequestCode = registry.b;
            // Values and keys come from the same unmodified HashMap, so both lists iterate in the
            // same order and line up by index.
            bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToRequestCode.values()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(keyToRequestCode.keySet()));
            // d is copied into a new list, so later changes to d do not reach the saved bundle.
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.d));
            // Cloned, so later changes to g do not alter the saved bundle.
            bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
            return bundle;
        case 1:
                androidx.fragment.app.x_2 activity = (androidx.fragment.app.x_2) target;
                int i = androidx.fragment.app.x_2.A;
            // The loop body is empty: l() is called on activity.v.b() again and again until it
            // returns false.
            do {
            } while (androidx.fragment.app.x_2.l(activity.v.b()));
            // ON_STOP is sent only after the loop ends. An empty bundle is saved.
            activity.w.f(androidx.lifecycle.Lifecycle.Event.ON_STOP);
            return new Bundle();
           default:
                // Every kind other than 0 and 1 needs the target to be an l0_2.
                return ((l0_2) target).S();
        }
    
    }
}
