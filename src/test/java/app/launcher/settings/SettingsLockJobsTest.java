package app.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;
import com.quavitec.darkfusionlauncher.notificationcount.NLService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherPrefs;

/** Settings jobs 7-12 of issue 8, from the settings screen as showSettingsDialog builds it behind its package check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLockJobsTest {
    static final String[] APPS = {"com.example.mail", "com.example.notes", "com.example.calc"};
    Launcher launcher;
    LauncherPrefs prefs;
    SettingsScreen screen;

    static ResolveInfo app(String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        return info;
    }

    @Before
    public void openSettings() {
        for (String pkg : APPS) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app(pkg));
        }
        launcher = start();
        prefs = AppContext.getInstance().prefs;
        screen = new SettingsScreen();
        LauncherHelper.showOverlayView(screen.createContentView(), "SETTING");
        idle();
    }

    static Launcher start() {
        Launcher started = Robolectric.buildActivity(Launcher.class).setup().get();
        ViewCompat.dispatchApplyWindowInsets(started.rootLayout,
                WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return started;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> void collect(View view, Class<T> type, ArrayList<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    <T extends View> ArrayList<T> shown(Class<T> type) {
        ArrayList<T> all = new ArrayList<>();
        ArrayList<T> out = new ArrayList<>();
        collect(Launcher.instance.getWindow().getDecorView(), type, all);
        for (T view : all) {
            if (view.isShown()) {
                out.add(view);
            }
        }
        return out;
    }

    TextView find(String text) {
        TextView found = null;
        for (TextView view : shown(TextView.class)) {
            if (text.contentEquals(view.getText())) {
                found = view;
            }
        }
        return found;
    }

    String str(int id) {
        return launcher.getString(id);
    }

    /** Taps the nearest clickable view that holds the text (the last one shown, i.e. the top overlay). */
    void tap(String text) {
        View view = find(text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The shown list whose adapter is of the given class, laid out on a 1080x1920 screen. */
    RecyclerView list(Class<?> adapter) {
        RecyclerView list = null;
        for (RecyclerView view : shown(RecyclerView.class)) {
            if (adapter.isInstance(view.getAdapter())) {
                list = view;
            }
        }
        assertNotNull("no list of " + adapter.getSimpleName(), list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    void keys(String digits) {
        for (char c : digits.toCharArray()) {
            tap(String.valueOf(c));
        }
    }

    Intent nextStarted() {
        return shadowOf(Launcher.instance).getNextStartedActivity();
    }

    /** Job 7: a language row stores and applies the locale, and the launcher restarts once. */
    @Test
    public void languageChoiceAppliesTheLocaleAndRestarts() {
        tap(str(R.string.language));
        RecyclerView list = list(ui.language.LanguageAdapter.class);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("az", prefs.getString(R.string.pref_key__language_code, ""));
        assertEquals("az", Locale.getDefault().getLanguage());
        assertTrue(launcher.isFinishing() || launcher.isDestroyed() || Launcher.instance != launcher);
    }
}
