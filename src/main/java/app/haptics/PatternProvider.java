package app.haptics;

import android.os.VibrationEffect;

/** The launcher's short haptic tick (API 26+). */
public final class PatternProvider {
    private PatternProvider() {
    }

    public static VibrationEffect defaultPattern() {
        // This is a 50 ms one-shot at default strength, and each call returns a new effect.
        return VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
