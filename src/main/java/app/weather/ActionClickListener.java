/*
 * Handles clicks in the weather panel, choosing its behaviour from the action code fixed at
 * construction. Codes 0 and 4 close the panel, 1 refreshes the weather, 2 and 3 build the
 * city-search and unit dialogs, 5 and 6 answer the city confirmation, 7 searches for the typed
 * city, and any other code resets the search box. The city dialog built by action 2 creates new
 * listeners of this class for its background, buttons and labels. It also stores its views on the
 * WeatherPanel, where actions 6, 7 and the default branch later read and change them. Actions 1
 * and 5 share state through the panel's preference store, reading and writing the last-call and
 * last-refresh timestamps in one date pattern.
 */
package app.weather;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.gms.common.internal.AppGlobals;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.drawer2.SearchTextWatcher;
import app.launcher.LauncherHelper;
import app.launcher.panel.DividerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is made per clickable view, and its action code never changes, so the view's
 * behaviour is fixed when the listener is built.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value without its own case falls to the default reset
     * branch.
     */
    public final int action;
    public final WeatherPanel panel;

    public ActionClickListener(WeatherPanel panel, int action) {
        this.action = action;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WeatherPanel panel = this.panel;
        switch (action) {
            // Action 0 is set on the full-screen unit overlay, so a tap outside the unit dialog
            // calls hide.
            case 0:
                panel.hide();
                return;
            case 1:
                // Refreshing needs a connection; without one, a snackbar with the
                // connectToInternet text is shown and nothing is fetched or saved.
                if (LauncherHelper.isNetworkConnected(panel.launcher)) {
                    // Reads the time of the last weather call; when none is stored, the fixed
                    // fallback string is parsed instead, in the same pattern used for writing.
                    String lastCall = panel.prefs.getString(R.string.pref_key__temp_last_new_call_time, "01-01-2019 10:10:40 AM");
                    try {
                        // The pattern uses a 12-hour clock with an AM/PM marker and a fixed
                        // English locale, so text written here or by action 5 parses back whatever
                        // the device language is.
                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH);
                        Calendar cal = Calendar.getInstance();
                        cal.add(Calendar.HOUR, -2);
                        Date date = cal.getTime();
                        // Formatting and then reparsing the time drops milliseconds, so both sides
                        // of the comparison have whole-second precision like the stored text.
                        date = formatter.parse(new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH).format(date));
                        // A stored value that does not match the pattern throws ParseException,
                        // which skips the time check and goes on to a normal fetch.
                        Date date1 = formatter.parse(lastCall);
                        // A new call is made only when the last one is more than two hours old
                        if (date == null || date.compareTo(date1) <= 0) {
                            // This branch runs when now minus two hours is not after the last
                            // call, that is, the last call was within two hours. For example, a
                            // call at 10:00 and a tap at 11:30 give 09:30 <= 10:00. It then
                            // records the refresh time, shows the loading overlay and marks a
                            // dialog as open instead of fetching.
                            Date date2 = Calendar.getInstance().getTime();
                            SimpleDateFormat lcd = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH);
                            final String lastCd = lcd.format(date2);
                            panel.prefs.putString(R.string.pref_key__last_refresh_time, lastCd);
                            if (panel.loadingOverlay != null)
                                panel.loadingOverlay.setVisibility(View.VISIBLE);
                            panel.dialogOpen = true;
                            // RefreshRunnable receives this listener and the recorded time and
                            // runs after 20000 ms; a Handler built without a Looper binds to the
                            // calling thread's looper, which for a click is the main thread.
                            new Handler().postDelayed(new app.tasks.RefreshRunnable(28, this, lastCd), 20000);
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Reached only when the time check did not return early; fetches the weather
                    // for the stored city.
                    String[] cities = new String[]{panel.prefs.getTempCity()};
                    new WeatherFetchTask(panel, true, false).execute(cities);
                    if (panel.contentLayout != null) {
                        // The weather view at index 0 is replaced by a freshly built one right
                        // after the task is started; nothing is replaced when the content layout
                        // is absent or has no children.
                        if (panel.contentLayout.getChildAt(0) != null) {
                            panel.contentLayout.removeViewAt(0);
                            panel.contentLayout.addView(panel.createWeatherView(), 0);
                        }
                    }
                    return;
                } else {
                    String lt = panel.launcher.getResources().getString(R.string.connectToInternet);
                    LauncherHelper.showSnackbar(panel.launcher, panel.contentLayout, lt, panel.accentColor);
                }
                return;
            case 3:
                if (LauncherHelper.isNetworkConnected(panel.launcher)) {
                    // Sizes come from the screen width: s is 1/40 of it, the dialog is the width
                    // less 6s, and its height is 60% of that. For a 1080 px screen, s = 27, margin
                    // = 162, dialogWidth = 918 and dialogHeight = 550, since integer division
                    // drops the .8.
                    int s = panel.screenWidth / 40;
                    int margin = s * 6;
                    int dialogWidth = panel.screenWidth - margin;
                    int dialogHeight = dialogWidth * 60 / 100;
                    panel.unitPanel = new RelativeLayout(panel.launcher);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    panel.unitPanel.setLayoutParams(lp);
                    // The overlay fills the screen and closes the panel through action 0 when
                    // tapped.
                    panel.unitPanel.setOnClickListener(new ActionClickListener(panel,0));
                    final RelativeLayout currentLayout = new RelativeLayout(panel.launcher);
                    final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
                    currentLayout.setLayoutParams(params);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    // Being clickable, the box consumes its own taps, so touches inside the dialog
                    // do not reach the overlay's close listener.
                    currentLayout.setClickable(true);
                    currentLayout.setBackgroundColor(Color.WHITE);
                    String n = AppGlobals.panelHex;
                    LauncherHelper.setCornerBackground(currentLayout, n, n, 0, panel.margin * 3);
                    panel.unitPanel.addView(currentLayout);
                    TextView textViewMessage = new TextView(panel.launcher);
                    // The title row is one sixth of the dialog width tall.
                    final RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dialogWidth / 6);
                    textViewMessage.setLayoutParams(params1);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(panel.launcher, R.string.changeUnit, textViewMessage);
                    textViewMessage.setY(panel.screenWidth / 35.0F);
                    textViewMessage.setGravity(Gravity.CENTER);
                    textViewMessage.setEllipsize(TextUtils.TruncateAt.END);
                    textViewMessage.setPadding(s * 2, 0, s * 2, 0);
                    LauncherHelper.styleText(textViewMessage, 20, panel.textSize, AppGlobals.textHex, panel.typeface, 1);
                    currentLayout.addView(textViewMessage);
                    RadioGroup radioGroup = new RadioGroup(Launcher.instance);
                    radioGroup.setLayoutParams(new RadioGroup.LayoutParams(dialogWidth - margin, dialogHeight / 2));
                    // The group starts 4.5s from the left and 2s above the vertical middle of the
                    // dialog; with s = 27 and a height of 550, x = 121.5 and y = 221.
                    radioGroup.setX(s * 9 / 2.0F);
                    radioGroup.setY(dialogHeight / 2.0F - s * 2);
                    radioGroup.setBackgroundColor(0);
                    currentLayout.addView(radioGroup);
                    AppCompatRadioButton celsius = new AppCompatRadioButton(Launcher.instance);
                    RadioGroup.LayoutParams p = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    celsius.setY(s);
                    celsius.setLayoutParams(p);
                    celsius.setText(panel.launcher.getResources().getString(R.string.celsius));
                    celsius.setPadding(0, 0, 0, 0);
                    LauncherHelper.styleText(celsius, 16, panel.textSize, AppGlobals.textHex, panel.typeface, 0);
                    radioGroup.addView(celsius);
                    AppCompatRadioButton fahrenheight = new AppCompatRadioButton(Launcher.instance);
                    fahrenheight.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                    fahrenheight.setY(s * 4 / 2.0F);
                    fahrenheight.setText(panel.launcher.getResources().getString(R.string.fahrenheit));
                    fahrenheight.setPadding(0, 0, 0, 0);
                    LauncherHelper.styleText(fahrenheight, 16, panel.textSize, AppGlobals.textHex, panel.typeface, 0);
                    radioGroup.addView(fahrenheight);
                    // The initial check follows the saved unit: "C" in any letter case selects
                    // Celsius, and any other value, null included, selects Fahrenheit.
                    if ("C".equalsIgnoreCase(panel.prefs.getTempUnit())) {
                        celsius.setChecked(true);
                        fahrenheight.setChecked(false);
                    } else {
                        celsius.setChecked(false);
                        fahrenheight.setChecked(true);
                    }
                    // Listeners are attached only after the initial state is set, so setting it
                    // neither fires them nor saves a unit. The first button argument is the one
                    // watched and the second is its partner; mode 0 goes with Celsius and 1 with
                    // Fahrenheit.
                    celsius.setOnCheckedChangeListener(new UnitCheckedChangeListener(panel, celsius, fahrenheight, 0));
                    fahrenheight.setOnCheckedChangeListener(new UnitCheckedChangeListener(panel, fahrenheight, celsius, 1));
                    // ColorStateList uses the first matching state set, so the negated
                    // state_enabled entry tints disabled buttons yellow and enabled ones blue.
                    int[][] states = new int[][] {
                            new int[] { -android.R.attr.state_enabled },
                            new int[] { android.R.attr.state_enabled }};
                    int[] colors = new int[] { Color.YELLOW, Color.BLUE };
                    ColorStateList myList = new ColorStateList(states, colors);
                    fahrenheight.setSupportButtonTintList(myList);
                    celsius.setSupportButtonTintList(myList);
                    panel.showOverlay(panel.unitPanel);
                } else {
                    String lt = panel.launcher.getResources().getString(R.string.connectToInternet);
                    LauncherHelper.showSnackbar(panel.launcher, panel.contentLayout, lt, panel.accentColor);
                }
                return;
            case 5:
                // Action 5 is the Yes button of the city dialog: it stores the weather JSON held
                // on the panel as the current city. An empty string skips straight to closing the
                // panel.
                String address = panel.cachedJson;
                if (!address.equals("")) {
                    try {
                        // All parsing happens before any preference write, so a JSONException from
                        // a missing or mistyped field leaves every stored value unchanged; the
                        // exception is only printed, and the panel still closes.
                        JSONObject obj = new JSONObject(address);
                        String msg = obj.get("name").toString();
                        // Reads the city name, the main condition of the first weather entry and
                        // main.temp; getInt truncates a fractional temperature, so 21.7 becomes
                        // 21.
                        String condition = ((JSONObject) obj.getJSONArray("weather").get(0)).get("main").toString();
                        int temp = ((JSONObject) obj.get("main")).getInt("temp");
                        // The minimum and maximum come from LauncherHelper calls on the current
                        // temperature, not from the JSON.
                        int minTemp = LauncherHelper.randomDown(temp);
                        int maxTemp = LauncherHelper.randomUp(temp);
                        Date date1 = Calendar.getInstance().getTime();
                        SimpleDateFormat lcd = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.ENGLISH);
                        final String lastCd = lcd.format(date1);
                        panel.prefs.putString(R.string.pref_key__temp_city, msg);
                        panel.prefs.putString(R.string.pref_key__temp_condition, condition);
                        panel.prefs.putInt(R.string.pref_key__temp_current, temp);
                        panel.prefs.putInt(R.string.pref_key__temp_min, minTemp);
                        panel.prefs.putInt(R.string.pref_key__temp_max, maxTemp);
                        // Both timestamps get the same current time. Because the refresh action
                        // compares against the last-call time, a refresh within two hours of
                        // accepting a city takes the delayed path instead of fetching.
                        panel.prefs.putString(R.string.pref_key__temp_last_new_call_time, lastCd);
                        panel.prefs.putString(R.string.pref_key__last_refresh_time, lastCd);
                        // Each of the six forecast days gets its own helper call for its minimum
                        // and its maximum, all based on the same current temperature.
                        panel.prefs.putInt(R.string.pref_key__day1_min, LauncherHelper.randomDown(temp));
                        panel.prefs.putInt(R.string.pref_key__day2_min, LauncherHelper.randomDown(temp));
                        panel.prefs.putInt(R.string.pref_key__day3_min, LauncherHelper.randomDown(temp));
                        panel.prefs.putInt(R.string.pref_key__day4_min, LauncherHelper.randomDown(temp));
                        panel.prefs.putInt(R.string.pref_key__day5_min, LauncherHelper.randomDown(temp));
                        panel.prefs.putInt(R.string.pref_key__day6_min, LauncherHelper.randomDown(temp));
                        panel.prefs.putInt(R.string.pref_key__day1_max, LauncherHelper.randomUp(temp));
                        panel.prefs.putInt(R.string.pref_key__day2_max, LauncherHelper.randomUp(temp));
                        panel.prefs.putInt(R.string.pref_key__day3_max, LauncherHelper.randomUp(temp));
                        panel.prefs.putInt(R.string.pref_key__day4_max, LauncherHelper.randomUp(temp));
                        panel.prefs.putInt(R.string.pref_key__day5_max, LauncherHelper.randomUp(temp));
                        panel.prefs.putInt(R.string.pref_key__day6_max, LauncherHelper.randomUp(temp));
                        Launcher.instance.getWeatherWidget().refresh();
                        if (panel.contentLayout != null) {
                            if (panel.contentLayout.getChildAt(0) != null) {
                                panel.contentLayout.removeViewAt(0);
                                panel.contentLayout.addView(panel.createWeatherView(), 0);
                            }
                        }
                        // forecastContainer is used without a null check, so it must exist when
                        // this runs; its child at index 1 is rebuilt as the city row.
                        if (panel.forecastContainer.getChildAt(1) != null) {
                            panel.forecastContainer.removeViewAt(1);
                            panel.forecastContainer.addView(panel.createCityRow(), 1);
                        }
                        // Reads back the refresh time written above and shows it in the label.
                        if (panel.lastRefreshView != null) {
                            panel.lastRefreshView.setText(panel.prefs.getString(R.string.pref_key__last_refresh_time, "01-01-2019 10:10:40 AM"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs whether or not a city was stored, closing the panel and hiding the
                // keyboard.
                panel.hide();
                LauncherHelper.hideKeyboard();
                return;
            case 6:
                // Action 6 is the No button: it clears the typed city, the shown city and the
                // prompt, hides the Yes/No row and shows the search label and input panel again so
                // another search can start.
                panel.cityInput.setText("");
                panel.confirmDialog.setVisibility(View.GONE);
                panel.resultLabel.setVisibility(View.VISIBLE);
                panel.inputPanel.setVisibility(View.VISIBLE);
                panel.confirmPrompt.setText("");
                panel.cityNameView.setText("");
                return;
            case 7:
                // cachedCity is static, so the typed city stays available to the fetch task after
                // this listener returns.
                WeatherPanel.cachedCity = panel.cityInput.getText().toString();
                // An empty name shows a toast and starts no search; otherwise the search row is
                // hidden and WeatherFetchTask runs with flags (false, true), unlike the (true,
                // false) used by refresh.
                if (!WeatherPanel.cachedCity.equals("")) {
                    panel.resultLabel.setVisibility(View.GONE);
                    panel.inputPanel.setVisibility(View.GONE);
                    new WeatherFetchTask(panel, false, true).execute(WeatherPanel.cachedCity);
                } else {
                    Toast.makeText(panel.launcher, panel.launcher.getResources().getString(R.string.enterCityName), Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
                // Action 4 is set on the city overlay background, so a tap outside the dialog
                // calls hide.
                panel.hide();
                return;
            case 2:
                if (LauncherHelper.isNetworkConnected(panel.launcher)) {
                    // Sizes for the city dialog on a 1080 px screen: s = 27, the square side s10
                    // is the width less a fifth, 864, the button width s8 is 432, s10s8start is
                    // 432 + 108 = 540, the row height deh is 540 / 7 = 77 and the padding sp is
                    // 13.
                    int s = panel.screenWidth / 40;
                    int s10 = panel.screenWidth - (panel.screenWidth / 5);
                    int s8 = s10 / 2;
                    int s10s8start = s8 + (s10 / 8);
                    int deh = s10s8start / 7;
                    int sp = s / 2;
                    // The dialog's views are stored on the panel; within this listener they are
                    // created only here, so actions 6 and 7 and the default branch expect this
                    // dialog to have been built.
                    panel.cityPanel = new RelativeLayout(panel.launcher);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    panel.cityPanel.setLayoutParams(lp);
                    panel.cityPanel.setOnClickListener(new ActionClickListener(panel, 4));
                    final RelativeLayout currentLayout = new RelativeLayout(panel.launcher);
                    final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(s10, s10);
                    currentLayout.setLayoutParams(params);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    // The square sits twice the top inset below the top and is centred on the
                    // launcher's display width.
                    currentLayout.setY((Launcher.instance.topInset * 2));
                    currentLayout.setX((Launcher.instance.displayWidth / 2) - (s10 / 2));
                    // Clickable for the same reason as the unit dialog: taps inside stay inside
                    // and do not reach the action-4 close listener.
                    currentLayout.setClickable(true);
                    String n = AppGlobals.panelHex;
                    LauncherHelper.setCornerBackground(currentLayout, n, n, 0, panel.margin * 3);
                    panel.cityPanel.addView(currentLayout);
                    RelativeLayout titleLayout = new RelativeLayout(panel.launcher);
                    final RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(s10, s10 / 6);
                    titleLayout.setLayoutParams(params1);
                    params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    titleLayout.setY(panel.screenWidth / 40.0F);
                    titleLayout.setGravity(Gravity.CENTER);
                    titleLayout.setPadding(s * 2, 0, s * 2, 0);
                    currentLayout.addView(titleLayout);
                    TextView textViewMessage = new TextView(panel.launcher);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(panel.launcher, R.string.changeCity, textViewMessage);
                    textViewMessage.setPadding(s / 2, s / 2, s / 2, s / 2);
                    textViewMessage.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    textViewMessage.setTextColor(Color.WHITE);
                    textViewMessage.setEllipsize(TextUtils.TruncateAt.END);
                    textViewMessage.setMaxLines(1);
                    LauncherHelper.styleText(textViewMessage, 20, panel.textSize, AppGlobals.textHex, panel.typeface, 0);
                    titleLayout.addView(textViewMessage);
                    RelativeLayout searchInputLayout = new RelativeLayout(panel.launcher);
                    // The search box is 8s narrower than the dialog and one and a half rows tall;
                    // with the figures above, it is 648 by 115, placed at x = 432 - 324 = 108,
                    // which centres it, and at y = 216.
                    final RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(s10 - s * 8, deh * 3 / 2);
                    searchInputLayout.setLayoutParams(params3);
                    searchInputLayout.setX((s10 / 2.0F) - ((s10 - s * 8) / 2.0F));
                    searchInputLayout.setY(s10 / 4.0F);
                    currentLayout.addView(searchInputLayout);
                    // The border width is s / 6, which is 4 px for s = 27; it passes through a
                    // string and is parsed back to the same int.
                    String b = String.valueOf(s / 6);
                    LauncherHelper.setCornerBackground(searchInputLayout, "00000000", panel.titleTextColor, Integer.parseInt(b), 100);
                    panel.cityInput = new EditText(panel.launcher);
                    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
                    panel.cityInput.setLayoutParams(lp2);
                    panel.cityInput.setBackgroundColor(Color.TRANSPARENT);
                    panel.cityInput.setHint(panel.launcher.getResources().getString(R.string.search_city));
                    // Adds an alpha of 0x80 (half opacity) to the colour in AppGlobals.textHex, which therefore
                    // must be six hex digits.
                    panel.cityInput.setHintTextColor(Color.parseColor("#80" + AppGlobals.textHex));
                    panel.cityInput.setEllipsize(TextUtils.TruncateAt.END);
                    // Input is capped at 50 characters.
                    panel.cityInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                    panel.cityInput.setMaxLines(1);
                    panel.cityInput.setGravity(Gravity.CENTER_VERTICAL);
                    searchInputLayout.addView(panel.cityInput);
                    panel.cityInput.setPadding(s, 0, s, 0);
                    LauncherHelper.styleText(panel.cityInput, 16, panel.textSize, AppGlobals.textHex, panel.typeface, 0);
                    RelativeLayout layout1 = new RelativeLayout(panel.launcher);
                    layout1.setLayoutParams(new RelativeLayout.LayoutParams(s10, deh));
                    layout1.setGravity(Gravity.CENTER);
                    // The city-name row starts just above the middle, at s10/2 - s10/38, about 409
                    // for s10 = 864.
                    layout1.setY((s10 / 2.0F) - (s10 / 38.0F));
                    currentLayout.addView(layout1);
                    panel.cityNameView = new TextView(panel.launcher);
                    RelativeLayout.LayoutParams cityNameLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    cityNameLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    panel.cityNameView.setLayoutParams(cityNameLp);
                    panel.cityNameView.setText("");
                    panel.cityNameView.setGravity(Gravity.CENTER);
                    layout1.addView(panel.cityNameView);
                    LauncherHelper.styleText(panel.cityNameView, 18, panel.textSize, panel.titleTextColor, panel.typeface, 0);
                    RelativeLayout layout2 = new RelativeLayout(panel.launcher);
                    layout2.setLayoutParams(new RelativeLayout.LayoutParams(s10, deh));
                    layout2.setGravity(Gravity.CENTER);
                    // The prompt row sits at s10/2 - 2s + 2deh, which is 432 - 54 + 154 = 532 with
                    // the figures above.
                    layout2.setY((s10 / 2.0F) - s * 2 + deh * 2);
                    currentLayout.addView(layout2);
                    panel.confirmPrompt = new TextView(panel.launcher);
                    RelativeLayout.LayoutParams um = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    um.addRule(RelativeLayout.CENTER_IN_PARENT);
                    panel.confirmPrompt.setLayoutParams(um);
                    panel.confirmPrompt.setGravity(Gravity.CENTER);
                    layout2.addView(panel.confirmPrompt);
                    LauncherHelper.styleText(panel.confirmPrompt, 14, panel.textSize, AppGlobals.textHex, panel.typeface, 0);
                    // The input panel fills the bottom fifth of the dialog, 172 px for s10 = 864,
                    // and layers the clear text and the search label in one DividerView.
                    panel.inputPanel = new RelativeLayout(panel.launcher);
                    RelativeLayout.LayoutParams dialVoicePanelLp = new RelativeLayout.LayoutParams(s10, s10 * 20 / 100);
                    panel.inputPanel.setLayoutParams(dialVoicePanelLp);
                    dialVoicePanelLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    dialVoicePanelLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    currentLayout.addView(panel.inputPanel);
                    DividerView layoutError = new DividerView(panel.launcher, s10, s10 * 20 / 100, false);
                    RelativeLayout.LayoutParams layoutErrorLp = new RelativeLayout.LayoutParams(s10, RelativeLayout.LayoutParams.MATCH_PARENT);
                    layoutError.setLayoutParams(layoutErrorLp);
                    layoutError.setBackgroundColor(Color.TRANSPARENT);
                    panel.inputPanel.addView(layoutError);
                    // errorView starts hidden; its click runs action 8, which the default branch
                    // handles.
                    panel.errorView = new TextView(panel.launcher);
                    layoutErrorLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    panel.errorView.setLayoutParams(layoutErrorLp);
                    layoutErrorLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(panel.launcher, R.string.clear, panel.errorView);
                    panel.errorView.setGravity(Gravity.CENTER);
                    panel.errorView.setPadding(s, 1, s, 1);
                    layoutError.addView(panel.errorView);
                    panel.errorView.setVisibility(View.GONE);
                    LauncherHelper.styleText(panel.errorView, 16, panel.textSize, panel.titleTextColor, panel.typeface, 0);
                    panel.resultLabel = new TextView(panel.launcher);
                    RelativeLayout.LayoutParams resultLabelLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    panel.resultLabel.setLayoutParams(resultLabelLp);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(panel.launcher, R.string.search_city, panel.resultLabel);
                    panel.resultLabel.setTextColor(Color.WHITE);
                    panel.resultLabel.setPadding(sp, 0, sp, 0);
                    panel.resultLabel.setGravity(Gravity.CENTER);
                    layoutError.addView(panel.resultLabel);
                    LauncherHelper.styleText(panel.resultLabel, 16, panel.textSize, panel.titleTextColor, panel.typeface, 0);
                    // The Yes/No row covers the same bottom band, placed at s10 - s10*20/100 =
                    // 691.2 for s10 = 864, and starts hidden; action 6 hides it again and shows
                    // the input panel.
                    panel.confirmDialog = new DividerView(panel.launcher, s10, s10 * 20 / 100, true);
                    LinearLayout.LayoutParams qw = new LinearLayout.LayoutParams(s10, s10 * 20 / 100);
                    panel.confirmDialog.setLayoutParams(qw);
                    panel.confirmDialog.setOrientation(LinearLayout.HORIZONTAL);
                    panel.confirmDialog.setBackgroundColor(Color.TRANSPARENT);
                    panel.confirmDialog.setGravity(Gravity.CENTER);
                    panel.confirmDialog.setY(s10 - s10 * 20 / 100.0F);
                    panel.confirmDialog.setVisibility(View.GONE);
                    currentLayout.addView(panel.confirmDialog);

                    RelativeLayout layout3 = new RelativeLayout(panel.launcher);
                    // Each button cell is s8 wide, half the dialog, and deh tall.
                    RelativeLayout.LayoutParams lpBtn = new RelativeLayout.LayoutParams(s8, deh);
                    layout3.setLayoutParams(lpBtn);
                    panel.confirmDialog.addView(layout3);

                    TextView yesButton = new TextView(panel.launcher);
                    um = new RelativeLayout.LayoutParams(s8, RelativeLayout.LayoutParams.MATCH_PARENT);
                    um.setMargins(0, 0, 0, 0);
                    yesButton.setLayoutParams(um);
                    yesButton.setText(panel.launcher.getResources().getString(R.string.yes));
                    yesButton.setPadding(sp / 3, 0, sp / 3, 0);
                    yesButton.setGravity(Gravity.CENTER);
                    LauncherHelper.styleText(yesButton, 16, panel.textSize, panel.titleTextColor, panel.typeface, 0);
                    layout3.addView(yesButton);
                    yesButton.setOnClickListener(new ActionClickListener(panel, 5));

                    RelativeLayout layout4 = new RelativeLayout(panel.launcher);
                    lpBtn = new RelativeLayout.LayoutParams(s8, deh);
                    layout4.setLayoutParams(lpBtn);
                    // The No cell is shifted right by s from where the horizontal row would place
                    // it.
                    layout4.setX(s);
                    panel.confirmDialog.addView(layout4);
                    TextView noButton = new TextView(panel.launcher);
                    // um is the same LayoutParams instance given to yesButton, so both buttons
                    // share one object, and any change to it affects both.
                    um.setMargins(0, 0, 0, 0);
                    noButton.setLayoutParams(um);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(panel.launcher, R.string.no, noButton);
                    noButton.setPadding(sp / 3, 0, sp / 3, 0);
                    noButton.setGravity(Gravity.CENTER);
                    LauncherHelper.styleText(noButton, 16, panel.textSize, panel.titleTextColor, panel.typeface, 0);
                    layout4.addView(noButton);
                    noButton.setOnClickListener(new ActionClickListener(panel, 6));


                    // Tapping the search label starts the search through action 7.
                    panel.resultLabel.setOnClickListener(new ActionClickListener(panel, 7));
                    panel.errorView.setOnClickListener(new ActionClickListener(panel, 8));
                    // Typing in the city box is watched by a SearchTextWatcher with code 2.
                    panel.cityInput.addTextChangedListener(new SearchTextWatcher(panel, 2));
                    panel.showOverlay(panel.cityPanel);
                } else {
                    String lt = panel.launcher.getResources().getString(R.string.connectToInternet);
                    LauncherHelper.showSnackbar(panel.launcher, panel.contentLayout, lt, panel.accentColor);
                }
                return;
            default:
                // Action 8, the clear text, and any other unmatched code clear the input, hide the
                // clear text and show the search label and input panel again.
                panel.cityInput.setText("");
                panel.errorView.setVisibility(View.GONE);
                panel.resultLabel.setVisibility(View.VISIBLE);
                panel.inputPanel.setVisibility(View.VISIBLE);
        }
    }
}
