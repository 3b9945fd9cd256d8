// Stand-in for androidx core's MenuHostHelper as the activity copy reaches it: e = pending
// invalidation.
package androidx.activity;

public class MenuHostHelper {
    public Runnable e;
}
