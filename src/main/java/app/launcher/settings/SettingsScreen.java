/*
 * Builds the launcher's settings screen entirely from views made in code: a titled, scrolling
 * column of rounded cards, each holding rows that tap through to a LauncherActionListener with a
 * string key. createContentView must run before anything else here. It calls initialize(), makes
 * this screen the launcher's back handler and fills root, using addSettingItem for rows and
 * createDivider2 between them. handleBack then first deals with an open sub-page in the overlay,
 * and only otherwise closes settings. Static helpers compose a feedback mail with device details
 * and test whether the notification listener service is enabled, and createDarkModeView builds a
 * centered light/dark radio card.
 */
package app.launcher.settings;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;
import com.quavitec.darkfusionlauncher.notificationcount.NLService;

import app.callbacks.BackHandler;
import app.dock.LauncherActionListener;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.RsaStringDecryptor;
import app.launcher.UiScheduler;
import app.launcher.panel.SettingsPanel;
import common.TapCounter;
import state.PrivacyOptionsStatus;

/**
 * All sizes are derived from the screenWidth, screenHeight, margin and color fields of the panel
 * base, so every dimension scales with the screen instead of using fixed values.
 */
public final class SettingsScreen extends SettingsPanel implements BackHandler {
    /**
     * Vertical top-level column created in createContentView; it stays null until that method has
     * run.
     */
    public LinearLayout LLSettings;
    /**
     * Assigned the shared UiScheduler.INSTANCE in createContentView.
     */
    public UiScheduler uiScheduler;
    public final TapCounter tapCounter = new TapCounter();

    /**
     * Static, taking the owning screen as an argument, so a listener can call it with its screen.
     * The body lists version, package, maker and model, and SDK level. From API 28 it uses HTML
     * break tags inside an html wrapper; below that it uses newlines and has no wrapper. Any
     * exception, including one thrown while decrypting the recipient, is printed and swallowed, so
     * a failed tap shows nothing to the user.
     */
    public static void onFbClicked(SettingsScreen screen) {
        try {
            StringBuffer stringBuffer = null;
            if (Build.VERSION.SDK_INT >= 28) {
                StringBuffer stringBuffer2 = new StringBuffer();
                stringBuffer2.append("<html></br></br></br></br>");
                stringBuffer2.append("---------------------------------------</br>");
                stringBuffer2.append("Do not delete the following information. It will help us locate the problem.</br>");
                stringBuffer2.append("---------------------------------------</br>");
                stringBuffer2.append("Version Code: ");
                stringBuffer2.append("9.0");
                stringBuffer2.append("</br>");
                stringBuffer2.append("Package Name: ");
                stringBuffer2.append("com.quavitec.darkfusionlauncher");
                stringBuffer2.append("</br>");
                stringBuffer2.append("Phone: ");
                stringBuffer2.append(Build.MANUFACTURER + ", " + Build.MODEL);
                stringBuffer2.append("</br>");
                stringBuffer2.append("System Version : ");
                stringBuffer2.append(Build.VERSION.SDK_INT);
                stringBuffer2.append("</br>");
                stringBuffer2.append(" </html>");
                stringBuffer = stringBuffer2;
            } else {
                StringBuffer stringBuffer3 = new StringBuffer();
                stringBuffer3.append("\n\n\n");
                stringBuffer3.append("---------------------------------------\n");
                stringBuffer3.append("Do not delete the following information. It will help us locate the problem.\n");
                stringBuffer3.append("---------------------------------------\n");
                stringBuffer3.append("Version Code: ");
                stringBuffer3.append("9.0");
                stringBuffer3.append("\n");
                stringBuffer3.append("Package Name: ");
                stringBuffer3.append("com.quavitec.darkfusionlauncher");
                stringBuffer3.append("\n");
                stringBuffer3.append("Phone: ");
                stringBuffer3.append(Build.MANUFACTURER + ", " + Build.MODEL);
                stringBuffer3.append("\n");
                stringBuffer3.append("System Version : ");
                stringBuffer3.append(Build.VERSION.SDK_INT);
                stringBuffer3.append("\n");
                stringBuffer = stringBuffer3;
            }
            // ACTION_SENDTO with a mailto URI restricts the chooser to apps that handle mail
            // addresses.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            String str = screen.launcher.getResources().getString(R.string.feedback);
            String str2 = screen.launcher.getResources().getString(R.string.app_name);
            // Both branches above assign the buffer, so it is non-null at this point.
            String stringBuffer4 = stringBuffer.toString();
            // The recipient is the RSA decryption of Base64 text held on the launcher instance,
            // and it is decrypted again on every tap.
            String F = RsaStringDecryptor.decryptBase64Rsa(Launcher.instance.encryptedFeedbackEmail);
            // The subject is the feedback string, then ": ", then the app name. The device report
            // goes in the body parameter and the decrypted address in the to parameter.
            intent.setData(Uri.parse("mailto:?subject=" + str + ": " + str2 + "&body=" + stringBuffer4 + "&to=" + F));
            // The chooser is started only when some activity resolves the intent, which avoids
            // ActivityNotFoundException on a device with no mail app; in that case the tap does
            // nothing.
            if (screen.launcher.getPackageManager().resolveActivity(intent, 0) != null) {
                Launcher lockscreen = screen.launcher;
                lockscreen.startActivity(Intent.createChooser(intent, lockscreen.getResources().getString(R.string.feedback)));
            }
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    /**
     * Returns true when NLService is not an enabled notification listener. The secure setting
     * holds flattened component names joined by colons, and a null value counts as missing. The
     * test is a substring match on this service's flattened name: if that name appears anywhere in
     * the stored list the result is false, otherwise true.
     */
    public static boolean isNotificationAccessMissing(Launcher launcher) {
        boolean z;
        ComponentName componentName = new ComponentName(launcher, NLService.class);
        String notificationListenerServices = Settings.Secure.getString(launcher.getContentResolver(), "enabled_notification_listeners");
        if (notificationListenerServices != null && notificationListenerServices.contains(componentName.flattenToString())) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    /**
     * Builds a full-screen layer with a centered card holding a title and two radio buttons, light
     * then dark. At a screen width of 1080 px: i = 27 is the margin unit, i2 = 1080 - 180 = 900 is
     * the card width, i3 = 900*85/100 = 765 is the card height and i4 = 900/15 = 60 is the title's
     * top margin. The outer layer gets listener id 1, the light button 2 and the dark button 3.
     * The card is clickable, so taps on it are consumed and never reach the outer layer's
     * listener.
     */
    public final RelativeLayout createDarkModeView() {
        int i = screenWidth / 40;
        int i2 = screenWidth - (screenWidth / 6);
        int i3 = i2 * 85 / 100;
        int i4 = (i2 / 15);
        Launcher lockscreen = this.launcher;
        RelativeLayout relativeLayout = new RelativeLayout(lockscreen);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);
        ItemClickListener itemClickListener = new ItemClickListener(this, 1);
        relativeLayout.setOnClickListener(itemClickListener);
        Launcher lockscreen2 = this.launcher;
        RelativeLayout relativeLayout2 = new RelativeLayout(lockscreen2);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(i2, i3);
        // The i2 x i3 card sits in the middle of the full-size
        // outer layout.
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout2.setLayoutParams(layoutParams2);
        relativeLayout2.setClickable(true);
        String str = this.panelColor;
        // Rounded card in panelColor with corner radius i*3, which is 81 px at 1080 wide.
        LauncherHelper.setCornerBackground(relativeLayout2, str, "FFFFFF", 0, i * 3);
        relativeLayout.addView(relativeLayout2);
        Launcher lockscreen3 = this.launcher;
        TextView textView = new TextView(lockscreen3);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(i3, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.setMargins(i, i4, i, i);
        textView.setLayoutParams(layoutParams3);
        // The rule is added after setLayoutParams, but on the same params object the view holds,
        // so it still applies at layout time.
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(this.launcher, R.string.dark_mode, textView);
        LauncherHelper.styleText(textView, 20, textSize, titleTextColor, typeface, 1);
        relativeLayout2.addView(textView);
        RadioGroup radioGroup = new RadioGroup(Launcher.instance);
        // The group is the card width minus six margin units (900 - 162 = 738 px) wide and half
        // the card height (382 px) tall. Below, it is moved three units (81 px) in from the left
        // and 30% of the card height (229.5 px) down.
        RadioGroup.LayoutParams layoutParams4 = new RadioGroup.LayoutParams(i2 - (i * 6), i3 / 2);
        radioGroup.setLayoutParams(layoutParams4);
        radioGroup.setX(i * 3);
        radioGroup.setY(i3 * 30 / 100.0f);
        radioGroup.setBackgroundColor(0);
        relativeLayout2.addView(radioGroup);
        AppCompatRadioButton appCompatRadioButton = new AppCompatRadioButton(Launcher.instance);
        appCompatRadioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
        appCompatRadioButton.setText(this.launcher.getResources().getString(R.string.light_mode));
        LauncherHelper.styleText(appCompatRadioButton, 16, textSize, titleTextColor, typeface, 0);
        radioGroup.addView(appCompatRadioButton);
        AppCompatRadioButton appCompatRadioButton2 = new AppCompatRadioButton(Launcher.instance);
        appCompatRadioButton2.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
        // Shifts the dark option down by 4% of the card height (30.6 px at 1080 wide) to leave a
        // gap below the light option.
        appCompatRadioButton2.setY(i3 * 4 / 100.0f);
        appCompatRadioButton2.setText(this.launcher.getResources().getString(R.string.dark_mode));
        LauncherHelper.styleText(appCompatRadioButton2, 16, textSize, titleTextColor, typeface, 0);
        radioGroup.addView(appCompatRadioButton2);
        // Both buttons are unchecked first so that exactly one ends up checked by the branch
        // below.
        appCompatRadioButton.setChecked(false);
        appCompatRadioButton2.setChecked(false);
        Launcher current = Launcher.instance;
        // A false in-memory flag is re-read from preferences, where a missing key defaults to
        // dark. A true flag is kept without reading, so dark is checked whenever either source
        // says dark.
        if (!current.isDarkMode) {
            current.isDarkMode = AppContext.getInstance().prefs.getBoolean(R.string.pref_key__dark_mode, true);
        }
        if (current.isDarkMode) {
            appCompatRadioButton2.setChecked(true);
        } else {
            appCompatRadioButton.setChecked(true);
        }
        ItemClickListener itemClickListener2 = new ItemClickListener(this, 2);
        appCompatRadioButton.setOnClickListener(itemClickListener2);
        ItemClickListener itemClickListener3 = new ItemClickListener(this, 3);
        appCompatRadioButton2.setOnClickListener(itemClickListener3);
        // The first state matches a disabled button (negated state_enabled) and gets opaque yellow;
        // the enabled state gets opaque blue. Both
        // buttons share one list.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled}}, new int[]{Color.YELLOW, Color.BLUE});
        appCompatRadioButton2.setSupportButtonTintList(colorStateList);
        appCompatRadioButton.setSupportButtonTintList(colorStateList);
        return relativeLayout;
    }

    /**
     * This screen reports that it keeps no saved state.
     */
    @Override
    public final boolean hasSavedState() {
        return false;
    }

    /**
     * A 1 px line along the parent's bottom. It is 80% of the
     * screen width and shifted 14% in. At 1080 px that gives 864 px wide, starting at x = 151.2.
     */
    public final RelativeLayout createDivider2() {
        Launcher qSActivity = this.launcher;
        RelativeLayout relativeLayout = new RelativeLayout(qSActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((screenWidth * 80) / 100, 1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.setX((screenWidth * 14) / 100.0f);
        relativeLayout.setLayoutParams(layoutParams);
        // Fixed light divider color, unlike createDivider, which uses the theme's dividerColor.
        relativeLayout.setBackgroundColor(Color.parseColor("#F0EFF5"));
        return relativeLayout;
    }

    /**
     * Returns true on every path, so Back never travels past this handler. With no sub-page
     * showing, the launcher's closeSettings is called instead.
     */
    @Override
    public final boolean handleBack() {
        // While a sub-page is showing, Back is consumed here and never
        // closes the settings screen.
        if (overlay.getVisibility() == View.VISIBLE && overlay.getChildCount() > 0) {
            if (prefs.getBoolean(R.string.pref_key__is_dark_mode_changed, false)) {
                // The dark mode flag is cleared before the refresh calls, so the next Back takes
                // the plain hide() path instead of refreshing again.
                prefs.setBoolean(R.string.pref_key__is_dark_mode_changed, false);
                Launcher.widthUnit();
                LauncherHelper.clearOverlays();
            } else {
                hide();
            }
            return true;
        }
        Launcher.instance.closeSettings();
        return true;
    }

    /**
     * A solid bar i px wide and 3 px tall. dividerColor must be hex digits without a leading '#'
     * (for example "DDDDDD" becomes "#DDDDDD"); a malformed value makes Color.parseColor throw
     * IllegalArgumentException.
     */
    public final RelativeLayout createDivider(int i) {
        Launcher qSActivity = this.launcher;
        RelativeLayout relativeLayout = new RelativeLayout(qSActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i, 3);
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setBackgroundColor(Color.parseColor("#" + this.dividerColor));
        return relativeLayout;
    }

    /**
     * Appends one tappable row to the given container: an icon, a label and a trailing arrow.
     * Tapping it runs LauncherActionListener with code 3 and the key in str2, which selects the
     * action. The row is 6% of screenHeight tall (140 px at 2340). The icons are screenWidth/9
     * square (120 px at 1080), and the label is 66% of the width (712 px).
     */
    public final void addSettingItem(LinearLayout rMSlideInInterpolator, String str, int i, String str2) {
        Launcher qSActivity = this.launcher;
        int i2 = (screenHeight * 6) / 100;
        LinearLayout linearLayout = new LinearLayout(qSActivity);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, i2));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        rMSlideInInterpolator.addView(linearLayout);
        int i3 = screenWidth / 9;
        int i4 = this.margin;
        Launcher qSActivity2 = this.launcher;
        ImageView imageView = new ImageView(qSActivity2);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i3, i3);
        imageView.setLayoutParams(layoutParams);
        layoutParams.setMargins(i4, 0, i4, 0);
        imageView.setPadding(i4, i4, i4, i4);
        imageView.setImageResource(i);
        linearLayout.addView(imageView);
        Launcher qSActivity3 = this.launcher;
        TextView textView = new TextView(qSActivity3);
        textView.setLayoutParams(new RelativeLayout.LayoutParams((screenWidth * 66) / 100, RelativeLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(str);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.addView(textView);
        LauncherHelper.styleText(textView, 16, textSize, titleTextColor, typeface, 0);
        Launcher qSActivity4 = this.launcher;
        ImageView imageView2 = new ImageView(qSActivity4);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(i3, i3);
        imageView2.setLayoutParams(layoutParams2);
        layoutParams2.setMargins(0, 0, 0, 0);
        imageView2.setPadding(i4, i4, i4, i4);
        imageView2.setImageResource(R.drawable.setting_arrow);
        linearLayout.addView(imageView2);
        // The whole row is the click target, so taps on the icon, the label or the arrow all give
        // the same action.
        linearLayout.setOnClickListener(new LauncherActionListener(3, this, str2));
    }

    /**
     * initialize() is called first, before root and the inherited sizes are used below.
     * Registering this screen as backHandler sends Back presses to handleBack. The method returns
     * root, which holds LLSettings, not LLSettings itself.
     */
    public final View createContentView() {
        initialize();
        Launcher.instance.backHandler = this;
        this.uiScheduler = UiScheduler.INSTANCE;
        this.LLSettings = new LinearLayout(this.launcher);
        this.LLSettings.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.LLSettings.setOrientation(LinearLayout.VERTICAL);
        // A top padding of topInset + rowHeight moves the content down by the inset plus one row
        // height.
        this.LLSettings.setPadding(0, topInset + rowHeight, 0, 0);
        root.addView(this.LLSettings);
        addSettingRow(this.launcher.getResources().getString(R.string.settings));
        // The title row's arrow icon uses listener id 10.
        arrowIcon.setOnClickListener(new ItemClickListener(this, 10));
        Launcher qSActivity = this.launcher;
        ScrollView scrollView = new ScrollView(qSActivity);
        // The scroller is screen-wide and fills the rest of LLSettings; its scrollbar is hidden.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        scrollView.setPadding(0, 0, 0, 0);
        scrollView.setVerticalScrollBarEnabled(false);
        this.LLSettings.addView(scrollView);
        Launcher qSActivity2 = this.launcher;
        LinearLayout linearLayout = new LinearLayout(qSActivity2);
        // The content column is 90% of the screen width and moved 5% in, which centers it: at 1080
        // px it is 972 px wide starting at x = 54. Its 4% top padding separates the first card
        // from the title.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams((screenWidth * 90) / 100, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setX((screenWidth * 5) / 100.0f);
        linearLayout.setPadding(0, (screenHeight * 4) / 100, 0, 0);
        scrollView.addView(linearLayout);
        Launcher qSActivity3 = this.launcher;
        LinearLayout linearLayout2 = new LinearLayout(qSActivity3);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams((screenWidth * 90) / 100, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout2.setBackgroundColor(0);
        linearLayout.addView(linearLayout2);
        String str = this.panelColor;
        // Each group is a rounded card in panelColor with radius 20. Rows inside a card are
        // separated by createDivider2, with no divider after the last row.
        LauncherHelper.setCornerBackground(linearLayout2, str, "00000000", 0, 20);
        // Asks the package manager which app handles HOME by default; 65536 is
        // PackageManager.MATCH_DEFAULT_ONLY. The make-default row is shown only when that app is
        // not this one.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        String str2 = Launcher.instance.getPackageManager().resolveActivity(intent, 65536).activityInfo.packageName;
        if (!Launcher.instance.getPackageName().equals(str2)) {
            String str3 = this.launcher.getResources().getString(R.string.make_default_launcher);
            String str4 = this.launcher.getResources().getString(R.string.make_default_msg);
            // Row with a title and a description line, unlike the plain setting rows
            int i = (screenHeight * 6) / 100;
            LinearLayout defaultRow = new LinearLayout(this.launcher);
            defaultRow.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, i));
            defaultRow.setOrientation(LinearLayout.HORIZONTAL);
            defaultRow.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout2.addView(defaultRow);
            int i2 = screenWidth / 9;
            int i3 = this.margin;
            ImageView iconView = new ImageView(this.launcher);
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(i2, i2);
            iconView.setLayoutParams(iconParams);
            iconParams.setMargins(i3, 0, i3, 0);
            iconView.setPadding(i3, i3, i3, i3);
            iconView.setImageResource(R.drawable.icon_default_home);
            defaultRow.addView(iconView);
            LinearLayout textColumn = new LinearLayout(this.launcher);
            // The text column fills the row height, so CENTER_VERTICAL gravity centers the
            // title and message pair as a block.
            textColumn.setLayoutParams(new LinearLayout.LayoutParams((screenWidth * 66) / 100, LinearLayout.LayoutParams.MATCH_PARENT));
            textColumn.setOrientation(LinearLayout.VERTICAL);
            textColumn.setGravity(Gravity.CENTER_VERTICAL);
            defaultRow.addView(textColumn);
            TextView titleView = new TextView(this.launcher);
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            titleView.setLayoutParams(textParams);
            titleView.setText(str3);
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            textColumn.addView(titleView);
            // The title is styled at 16, like plain rows, and the message below it at 12, so the
            // pair reads as a heading and a note.
            LauncherHelper.styleText(titleView, 16, textSize, titleTextColor, typeface, 0);
            TextView messageView = new TextView(this.launcher);
            // The title and message share one params object, both full-width and wrapping their
            // content.
            messageView.setLayoutParams(textParams);
            messageView.setText(str4);
            messageView.setGravity(Gravity.CENTER_VERTICAL);
            textColumn.addView(messageView);
            LauncherHelper.styleText(messageView, 12, textSize, titleTextColor, typeface, 0);
            ImageView arrowView = new ImageView(this.launcher);
            RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(i2, i2);
            arrowView.setLayoutParams(arrowParams);
            arrowParams.setMargins(0, 0, 0, 0);
            arrowView.setPadding(i3, i3, i3, i3);
            arrowView.setImageResource(R.drawable.setting_arrow);
            defaultRow.addView(arrowView);
            // Key DEFAULT_LAUNCHER. A divider follows because the themes row comes next in the
            // same card.
            defaultRow.setOnClickListener(new LauncherActionListener(3, this, "DEFAULT_LAUNCHER"));
            linearLayout2.addView(createDivider2());
        }
        // First card: themes, widget, wallpaper, wallpaper from gallery, icon pack and icon
        // settings, in that order.
        addSettingItem(linearLayout2, this.launcher.getResources().getString(R.string.themes), (int) R.drawable.icon_themes, "THEME");
        linearLayout2.addView(createDivider2());
        addSettingItem(linearLayout2, this.launcher.getResources().getString(R.string.widget), (int) R.drawable.setting_widgets, "WIDGET");
        linearLayout2.addView(createDivider2());
        addSettingItem(linearLayout2, this.launcher.getResources().getString(R.string.wallpaper), (int) R.drawable.setting_wallpaper, "WALLPAPER");
        linearLayout2.addView(createDivider2());
        // The label is the select_gallery text followed by the wallpaper text in parentheses.
        addSettingItem(linearLayout2, this.launcher.getResources().getString(R.string.select_gallery) + " (" + this.launcher.getResources().getString(R.string.wallpaper) + ")", (int) R.drawable.setting_select_from_gallery, "GALLERY");
        linearLayout2.addView(createDivider2());
        addSettingItem(linearLayout2, this.launcher.getResources().getString(R.string.icon_pack), (int) R.drawable.setting_icon_pack, "ICONPACK");
        linearLayout2.addView(createDivider2());
        addSettingItem(linearLayout2, this.launcher.getResources().getString(R.string.icon_settings), (int) R.drawable.icon_setting, "ICON_SETTINGS");
        Launcher qSActivity4 = this.launcher;
        LinearLayout linearLayout3 = new LinearLayout(qSActivity4);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((screenWidth * 90) / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout3.setLayoutParams(layoutParams);
        linearLayout3.setOrientation(LinearLayout.VERTICAL);
        linearLayout3.setBackgroundColor(0);
        // The margin is set after the params are attached, and it still applies at layout time; it
        // gives a 4% gap above this card.
        layoutParams.setMargins(0, (screenHeight * 4) / 100, 0, 0);
        linearLayout.addView(linearLayout3);
        LauncherHelper.setCornerBackground(linearLayout3, this.panelColor, "00000000", 0, 20);
        // Second card: notification, weather, font size, status bar icon color, hidden apps and
        // locked apps.
        addSettingItem(linearLayout3, this.launcher.getResources().getString(R.string.notification), (int) R.drawable.setting_notification, "NOTIFICATION");
        linearLayout3.addView(createDivider2());
        addSettingItem(linearLayout3, this.launcher.getResources().getString(R.string.weather), (int) R.drawable.setting_weather, "WEATHER");
        linearLayout3.addView(createDivider2());
        addSettingItem(linearLayout3, this.launcher.getResources().getString(R.string.font_size), (int) R.drawable.setting_font, "FONT");
        linearLayout3.addView(createDivider2());
        addSettingItem(linearLayout3, this.launcher.getResources().getString(R.string.status_bar_icon_color), (int) R.drawable.icon_status_bar_color, "STATUS_BAR_ICON_COLOR");
        linearLayout3.addView(createDivider2());
        addSettingItem(linearLayout3, this.launcher.getResources().getString(R.string.hiddenApps), (int) R.drawable.icon_hidden_apps, "HIDDEN_APPS");
        linearLayout3.addView(createDivider2());
        addSettingItem(linearLayout3, this.launcher.getResources().getString(R.string.locked_app), (int) R.drawable.icon_locked_apps, "LOCKED_APPS");
        Launcher qSActivity5 = this.launcher;
        LinearLayout linearLayout4 = new LinearLayout(qSActivity5);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams((screenWidth * 90) / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout4.setLayoutParams(layoutParams2);
        linearLayout4.setOrientation(LinearLayout.VERTICAL);
        linearLayout4.setBackgroundColor(0);
        layoutParams2.setMargins(0, (screenHeight * 4) / 100, 0, 0);
        linearLayout.addView(linearLayout4);
        LauncherHelper.setCornerBackground(linearLayout4, this.panelColor, "00000000", 0, 20);
        // Third card: language, restart and reset.
        addSettingItem(linearLayout4, this.launcher.getResources().getString(R.string.language), (int) R.drawable.setting_language, "LANGUAGE");
        linearLayout4.addView(createDivider2());
        addSettingItem(linearLayout4, this.launcher.getResources().getString(R.string.restart), (int) R.drawable.setting_restart_launcher, "RESTART");
        linearLayout4.addView(createDivider2());
        addSettingItem(linearLayout4, this.launcher.getResources().getString(R.string.reset), (int) R.drawable.setting_reset_launcher, "RESET");
        Launcher qSActivity6 = this.launcher;
        LinearLayout linearLayout5 = new LinearLayout(qSActivity6);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams((screenWidth * 90) / 100, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout5.setLayoutParams(layoutParams3);
        linearLayout5.setOrientation(LinearLayout.VERTICAL);
        linearLayout5.setBackgroundColor(0);
        // The last card gets the 4% gap both above and below, so the scroll ends with space after
        // it.
        int screenHeight2 = (screenHeight * 4) / 100;
        layoutParams3.setMargins(0, screenHeight2, 0, screenHeight2);
        linearLayout.addView(linearLayout5);
        LauncherHelper.setCornerBackground(linearLayout5, this.panelColor, "00000000", 0, 20);
        // Fourth card: rate, feedback, privacy policy, terms, the optional privacy settings row
        // and the version row.
        addSettingItem(linearLayout5, this.launcher.getResources().getString(R.string.rateUs), (int) R.drawable.setting_rateus, "RS");
        linearLayout5.addView(createDivider2());
        addSettingItem(linearLayout5, this.launcher.getResources().getString(R.string.feedback), (int) R.drawable.setting_feedback, "FB");
        linearLayout5.addView(createDivider2());
        addSettingItem(linearLayout5, this.launcher.getResources().getString(R.string.privacy_policy), (int) R.drawable.setting_privacy, "PP");
        linearLayout5.addView(createDivider2());
        addSettingItem(linearLayout5, this.launcher.getResources().getString(R.string.terms_and_conditions_setting), (int) R.drawable.setting_termsandcondition, "TM");
        // The privacy settings row is added only when the consent information reports that privacy
        // options are REQUIRED. Its divider is added before it, so the card never ends with a
        // divider.
        if (((zzj) Launcher.instance.consentManager.consentInformation).getPrivacyOptionsRequirementStatus() == PrivacyOptionsStatus.REQUIRED) {
            linearLayout5.addView(createDivider2());
            addSettingItem(linearLayout5, this.launcher.getResources().getString(R.string.privacy_setting), (int) R.drawable.setting_privacy_policy, "PRIVACY_SETTINGS");
        }
        linearLayout5.addView(createDivider2());
        // The version label is the version_setting text plus the literal " 9" written in the code,
        // not a value read from the package.
        addSettingItem(linearLayout5, this.launcher.getResources().getString(R.string.version_setting) + " 9", (int) R.drawable.setting_version, "VS");
        // Returns the panel root, which by now holds LLSettings and everything built above.
        return root;
    }
}
