/*
 * Stores a flag as given and a limit copied from the builder's debugGeography field at
 * construction.
 */
package state;

import q3.ConsentDebugSettings;

public final class ScrollSnapshot {
  public final boolean enabled;
  public final int limit;

  public ScrollSnapshot(boolean isResizing, ConsentDebugSettings.Builder dims) {
    this.enabled = isResizing;
    this.limit = dims.debugGeography;
  }
}
