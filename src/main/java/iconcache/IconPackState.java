package iconcache;

/** Marks one installed third-party icon pack found by the icon-pack page (keyed by package/activity). */
public final class IconPackState {
}
