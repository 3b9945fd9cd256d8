// Stand-in for an R8-merged kotlin lambda class (androidx.activity.s_2) as SynchronizedLazy takes it: an
// initializer.
package androidx.activity;

import n8.Initializer;

public abstract class s_2 implements Initializer {}
