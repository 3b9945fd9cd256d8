/*
 * It has a single abstract method, so a lambda or method reference can implement it.
 */
package app.wallpaper;

/** The blur toggle's listener; the toggle's touch handler reports the chosen state through onBlurChanged. */
public interface BlurEffectListener {
    void onBlurChanged(boolean blur);
}
