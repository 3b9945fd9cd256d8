// Stand-in for appcompat's DecorContentParent as the action-mode copy reaches it (R8-merged name):
// clear() = dismissPopups().
package app.listeners;

public class PageChangeHelper {
    public void clear() {}
}
