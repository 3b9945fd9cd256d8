// Stand-in for material's ShapeAppearanceModel (R8 package w4; only passed along).
package w4;

/**
 * This holds no corners or edges, unlike material's model.
 */
public class ShapeAppearanceModel {}
