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
}
