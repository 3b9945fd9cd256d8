/*
 * Base for full-screen settings panels built on the shared Launcher instance. initialize must run
 * first: it copies screen size, insets, font and theme colors from the launcher and globals,
 * derives row and content sizes, builds a root layout holding a hidden dimming overlay, and sets
 * the status and navigation bar style. After that, addSettingRow adds a title row with an arrow.
 * showOverlay and hide swap a single view in and out of the overlay and tell the launcher it was
 * shown or hidden.
 */
package app.launcher.panel;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.internal.AppGlobals;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.insets.InsetsController;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherPrefs;
import app.launcher.NoOpClickListener;

import insets.ViewInsetsHelper;

import app.insets.InsetsControllerApi26;
import app.insets.InsetsControllerApi30;
import app.insets.InsetsControllerLegacy;

import app.common.AppConfig;

public abstract class SettingsPanel {
  /**
   * Set when the object is constructed, unlike the other colors, which initialize fills in.
   */
  public final String defaultColor = AppGlobals.textHex;
  public Launcher host;

  // Colors
  public String rowColor;
  public String titleTextColor;
  public String panelColor;
  public String dividerColor;
  public String accentColor;

  public String label;
  public int rowHeight;
  public int margin;
  public int screenWidth;
  public int screenHeight;

  public Typeface typeface;
  public int textSize;

  public LauncherPrefs prefs;
  /**
   * Overwritten by each addSettingRow call, so it holds the arrow of the most recent row.
   */
  public ImageView arrowIcon;

  public RelativeLayout root;
  public Launcher launcher;
  public RelativeLayout overlay;
  public int topInset;
  public int bottomInset;
  public int contentHeight;

  /**
   * The divider's color comes from dividerColor. The string has no "#", so one
   * is added here for parseColor.
   */
  public RelativeLayout createDivider() {
    RelativeLayout divider = new RelativeLayout(launcher);
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
    divider.setLayoutParams(params);
    divider.setBackgroundColor(Color.parseColor("#" + dividerColor));
    return divider;
  }

  /**
   * The launcher is notified before the overlay is emptied and made invisible; overlay only exists
   * after initialize has run.
   */
  public final void hide() {
    Launcher.lock.getClass();
    Launcher.instance.onOverlayHidden();
    overlay.removeAllViews();
    overlay.setVisibility(View.INVISIBLE);
  }

  public final void addSettingRow(String name) {
    LinearLayout row = new LinearLayout(launcher);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, rowHeight);
    row.setLayoutParams(params);
    // Placed below the top inset so the row clears the status bar area.
    row.setY(topInset);
    row.setOrientation(LinearLayout.HORIZONTAL);
    row.setBackgroundColor(Color.parseColor("#" + rowColor));
    root.addView(row);

    arrowIcon = new ImageView(launcher);
    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(rowHeight, rowHeight);
    arrowIcon.setLayoutParams(imageParams);
    arrowIcon.setImageResource(R.drawable.setting_arrow);
    // Rotated 180 degrees so that the arrow image points the opposite way.
    arrowIcon.setRotation(180f);
    row.addView(arrowIcon);

    TextView label = new TextView(launcher);
    // The label takes the screen width less a twelfth (990 of 1080 pixels, for example), and its
    // right margin equals the arrow's width so the centered text sits in the middle of the row.
    LinearLayout.LayoutParams labelParams =
        new LinearLayout.LayoutParams(screenWidth - (screenWidth / 12), rowHeight, 1f);
    labelParams.setMargins(0, 0, rowHeight, 0);
    label.setLayoutParams(labelParams);
    label.setText(name);
    LauncherHelper.styleText(
        label,
        18,
        textSize,
        titleTextColor,
        typeface,
        1);
    label.setGravity(Gravity.CENTER);
    row.addView(label);

    RelativeLayout divider = createDivider();
    divider.setY(rowHeight);
  }

  public final void initialize() {
    Launcher.lock.getClass();
    launcher = Launcher.instance;
    host = launcher;
    screenWidth = launcher.screenWidth;
    screenHeight = launcher.screenHeight;
    // On a 1080-pixel-wide screen, margin is 18 and rowHeight is 135.
    margin = screenWidth / 60;
    rowHeight = screenWidth / 8;

    prefs = LauncherPrefs.INSTANCE;

    topInset = launcher.topInset;
    bottomInset = launcher.bottomInset;
    // Height left for content below the title row, for example 2400 - (80 + 120) - 135 = 2065.
    contentHeight = screenHeight - (topInset + bottomInset) - rowHeight;

    launcher.getClass();
    typeface = launcher.typeface = Typeface.DEFAULT;
    textSize = launcher.fontSize;
    label = launcher.getLabel();
    panelColor = AppGlobals.panelHex;
    rowColor = AppGlobals.rowHex;
    titleTextColor = AppGlobals.textHex;
    accentColor = AppGlobals.accentHex;
    dividerColor = AppGlobals.dividerHex;

    root = new RelativeLayout(launcher);
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    root.setLayoutParams(params);

    overlay = new RelativeLayout(launcher);
    RelativeLayout.LayoutParams overlayParams =
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    overlay.setLayoutParams(overlayParams);
    // About 90 percent opaque black, dimming the panel behind whatever the overlay shows.
    overlay.setBackgroundColor(Color.parseColor("#E6000000"));
    overlay.setClickable(
        true); // This makes it consume touch events, preventing them from reaching views behind it.
    root.addView(overlay);
    // Starts out gone; showOverlay makes it visible.
    overlay.setVisibility(View.GONE);

    AppConfig config = LauncherHelper.instance;
    // Dark mode counts as on when the preference has not been set.
    if (AppContext.getInstance().prefs.getBoolean(R.string.pref_key__dark_mode, true)) {
      LauncherHelper.showStatusBar();
    } else {
      LauncherHelper.setStatusBarLightMode();
    }

    Window window = Launcher.instance.getWindow();
    ViewInsetsHelper insetsHelper = new ViewInsetsHelper(window.getDecorView());
    InsetsController controller;
    // API 30 and later use the window's own insets controller; versions 26 to 29 and older
    // versions each get their own wrapper.
    if (Build.VERSION.SDK_INT >= 30) {
      InsetsControllerApi30 api30Controller =
          new InsetsControllerApi30(window.getInsetsController(), insetsHelper);
      controller = api30Controller;
      api30Controller.window = window;
    } else {
      controller =
          Build.VERSION.SDK_INT >= 26
              ? new InsetsControllerApi26(window, insetsHelper)
              : new InsetsControllerLegacy(window, insetsHelper);
    }
    // Status bar content is set to the non-light style.
    controller.setStatusBarLight(false);

    // A fresh helper and controller are built the same way for the navigation bar setting.
    insetsHelper = new ViewInsetsHelper(window.getDecorView());
    if (Build.VERSION.SDK_INT >= 30) {
      InsetsControllerApi30 api30Controller =
          new InsetsControllerApi30(window.getInsetsController(), insetsHelper);
      controller = api30Controller;
      api30Controller.window = window;
    } else {
      controller =
          Build.VERSION.SDK_INT >= 26
              ? new InsetsControllerApi26(window, insetsHelper)
              : new InsetsControllerLegacy(window, insetsHelper);
    }
    controller.setNavBarLight(false);

    // Setting a no-op click listener makes the root clickable, so taps on it are consumed instead
    // of reaching the launcher behind.
    root.setOnClickListener(new NoOpClickListener());
  }

  /**
   * Clears whatever the overlay held before adding view, so only one overlay view shows at a time;
   * bringToFront keeps it above rows added to root afterwards.
   */
  public final void showOverlay(RelativeLayout view) {
    Launcher.lock.getClass();
    Launcher.instance.onOverlayShown();
    overlay.removeAllViews();
    overlay.bringToFront();
    overlay.setVisibility(View.VISIBLE);
    overlay.addView(view);
  }
}
