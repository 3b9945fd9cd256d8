// Stand-in for a library interface (R8-renamed) that app.hidden.ColumnChangeHandler implements;
// no member of it is called.
package state;

public interface StateHolder {
}
