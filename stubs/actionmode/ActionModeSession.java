// Stand-in for appcompat's ActionMode (R8-merged name).
package actionmode;

public abstract class ActionModeSession {}
