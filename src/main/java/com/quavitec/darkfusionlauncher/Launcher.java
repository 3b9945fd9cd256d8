package com.quavitec.darkfusionlauncher;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/** The launcher's one activity: it builds the home screen and joins its parts. */
public class Launcher extends AppCompatActivity {
    public static Launcher instance;
    /** The companion: the running launcher, read by its class for null checks. */
    public static Launcher lock;
    public static Launcher Companion;

    public FrameLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        lock = this;
        Companion = this;
        rootLayout = new FrameLayout(this);
        setContentView(rootLayout);
    }

    public Launcher instance() {
        return instance;
    }

    // ---- settings ----
    /** The quick-action page's switches for the settings and control-centre buttons. */
    public boolean showSettingsToggle = true;
    public boolean showControlToggle = true;

    /** The theme numbers the themes page lists (setThemeNumber takes 1 to 10). */
    public static java.util.ArrayList<Integer> themeNumbers() {
        java.util.ArrayList<Integer> numbers = new java.util.ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            numbers.add(i);
        }
        return numbers;
    }
    // ---- end settings ----
}
