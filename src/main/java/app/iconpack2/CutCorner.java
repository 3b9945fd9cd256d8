package app.iconpack2;

import app.cache.PermissionChecker;

/**
 * Stand-in for material's CutCornerTreatment: a corner cut straight across (a shape model's corner treatment).
 */
public final class CutCorner extends PermissionChecker {
}
