/*
 * Single-method callback for objects that can be asked to refresh.
 */
package app.launcher;

public interface Refreshable {

     void refresh();
}
