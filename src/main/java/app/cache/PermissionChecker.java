package app.cache;

/**
 * The corner treatment of an icon shape (material's CornerTreatment under this name): the base of
 * app.iconpack2's RoundCorner and CutCorner, held per corner by ShapeModel.
 */
public class PermissionChecker {
}
