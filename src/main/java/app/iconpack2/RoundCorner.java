package app.iconpack2;

import app.cache.PermissionChecker;

/**
 * Stand-in for material's RoundedCornerTreatment: a rounded corner (a shape model's corner treatment).
 */
public final class RoundCorner extends PermissionChecker {
}
