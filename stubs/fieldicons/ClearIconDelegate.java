// Stand-in for material TextInputLayout's ClearTextEndIconDelegate: updateIcon = animateIcon(show).
package fieldicons;

public class ClearIconDelegate {
    public void updateIcon(boolean show) {}
}
