// Stand-in for material's MaterialCheckBox touch-target helper (R8-merged name), which CheckBoxHolder only refers to.
package touch;

public class TouchTarget {
}
