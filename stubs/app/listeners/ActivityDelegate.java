// Stand-in for appcompat's AppCompatDelegateImpl as its copied helpers reach it: back handling.
package app.listeners;

public abstract class ActivityDelegate {
    public abstract boolean onBackPressed();
}
