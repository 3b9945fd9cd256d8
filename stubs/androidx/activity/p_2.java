// Stand-in for androidx activity's OnBackPressedDispatcher callback helper (R8 name p_2): b(callback) = the
// deferred "update enabled callbacks" step (nothing to update here).
package androidx.activity;

public class p_2 {
    public static void b(p_2 callback) {}
}
