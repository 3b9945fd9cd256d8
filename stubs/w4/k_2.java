// Stand-in for material's ShapeAppearanceModel (R8 name w4.k_2; only passed along).
package w4;

public class k_2 {}
