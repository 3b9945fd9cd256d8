package app.wallpaper;

/** Marks the blur toggle's listener; the toggle's touch handler reports through androidx.activity.result.h_2.a. */
public interface BlurEffectListener {
}
