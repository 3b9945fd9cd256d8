// Stand-in for androidx core's MenuHostHelper as the activity copy reaches it (R8 name m_2): e = pending
// invalidation.
package androidx.activity;

public class m_2 {
    public Runnable e;
}
