/*
 * Builds and drives the weather settings screen, a SettingsPanel that also serves as the
 * launcher's back handler. createContentView builds the tree once: a forecast view on top, then
 * refresh, city and unit rows, each wired to an ActionClickListener with its own action code, plus
 * a hidden loading overlay. The public view fields it stores are the handles WeatherFetchTask
 * shows, hides and fills. handleBack first dismisses a visible loading overlay, then calls hide()
 * when the city or unit panel sits in the content layout. dialogOpen makes hasSavedState report
 * true and makes handleBack return true.
 */
package app.weather;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.internal.AppGlobals;
import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.callbacks.BackHandler;
import app.launcher.LauncherHelper;
import app.launcher.panel.DividerView;
import app.launcher.panel.SettingsPanel;

public final class WeatherPanel extends SettingsPanel implements BackHandler {

    public TextView errorView;
    public TextView resultLabel;
    public TextView cityNameView;
    public EditText cityInput;
    public RelativeLayout inputPanel;
    public TextView confirmPrompt;
    public DividerView confirmDialog;
    /**
     * Set to a third of screenHeight in createContentView and used to size every row, so a row
     * built before that assignment gets zero height.
     */
    public int panelHeight;
    public TextView unitView;
    public RelativeLayout loadingOverlay;
    public TextView lastRefreshView;
    /**
     * While true, hasSavedState reports true and handleBack returns true in every path, skipping
     * the overlay dismissal.
     */
    public boolean dialogOpen;
    public LinearLayout forecastContainer;
    /**
     * Raw reply that WeatherFetchTask keeps after a successful city lookup; it starts empty.
     */
    public String cachedJson;

    public static String cachedCity;
    public static String cachedUnit;
    public LinearLayout contentLayout;
    public RelativeLayout cityPanel;
    public RelativeLayout unitPanel;

    public WeatherPanel() {
        this.cachedJson = "";
        this.dialogOpen = false;
    }

    /**
     * Mirrors dialogOpen and depends on nothing else.
     */
    @Override
    public final boolean hasSavedState() {
        if (this.dialogOpen) {
            return true;
        }
        return false;
    }

    /**
     * Needs panelHeight already set, which createContentView does before calling this. With a
     * screenHeight of 1800, panelHeight is 600, the row is 150 tall and the title is (600/3 - 3)/2
     * = 98 pixels after integer division.
     */
    public final LinearLayout createCityRow() {
        LinearLayout row = new LinearLayout(this.launcher);
        row.setLayoutParams(new LinearLayout.LayoutParams(this.screenWidth - (this.margin * 6), this.panelHeight / 4));
        row.setOrientation(LinearLayout.VERTICAL);
        row.addView(createDivider(this.screenWidth - (this.margin * 6)));
        // Action code 2 marks the city row; the refresh row uses 1 and the unit row uses 3.
        row.setOnClickListener(new ActionClickListener(this, 2));

        TextView title = new TextView(this.launcher);
        title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (this.panelHeight / 3 - 3) / 2));
        DrawSteps.setTextFromRes(this.launcher, R.string.changeCity, title);
        title.setPadding(0, 0, 0, 0);
        title.setGravity(Gravity.CENTER_VERTICAL);
        LauncherHelper.styleText(title, 18, this.textSize, AppGlobals.textHex, this.typeface, 0);
        row.addView(title);

        TextView cityLabel = new TextView(this.launcher);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        cityLabel.setLayoutParams(params);
        // Shows the city stored in prefs at the time the row is built.
        cityLabel.setText(this.prefs.getTempCity());
        cityLabel.setGravity(Gravity.CENTER_VERTICAL);
        // Shifts the label up by one margin so it sits closer under the title.
        cityLabel.setY((float) (-this.margin));
        LauncherHelper.styleText(cityLabel, 14, this.textSize, "80" + AppGlobals.textHex, this.typeface, 0);
        row.addView(cityLabel);

        return row;
    }

    /**
     * Draws a line one pixel high. Color.parseColor throws IllegalArgumentException if dividerHex
     * is not a valid hex colour.
     */
    public final RelativeLayout createDivider(int width) {
        RelativeLayout divider = new RelativeLayout(this.launcher);
        divider.setLayoutParams(new RelativeLayout.LayoutParams(width, 1));
        divider.setBackgroundColor(Color.parseColor("#" + AppGlobals.dividerHex));
        return divider;
    }

    public final ForecastView createWeatherView() {
        ForecastView weatherView = new ForecastView(this.launcher, this.screenWidth, this.screenHeight, this.typeface, this.prefs);
        // Height is 66 percent of the screen, truncated, so a height of 1800 gives 1188.
        weatherView.setLayoutParams(new RelativeLayout.LayoutParams(this.screenWidth, (int) (((float) this.screenHeight) * 0.66f)));
        weatherView.setBackgroundColor(-65536);
        return weatherView;
    }

    /**
     * The order of checks matters. A visible loading overlay is set GONE first, but only when no
     * dialog is open. Otherwise, if the city panel or else the unit panel is a direct child of
     * contentLayout, hide() is called and true is returned. If neither applies, the result is
     * dialogOpen. For example, with the overlay visible and dialogOpen false, the overlay goes
     * GONE and true is returned without hiding the panel.
     */
    @Override
    public final boolean handleBack() {
        Launcher.instance.hideKeyboard();
        // getVisibility() != 0 is true for anything but View.VISIBLE, so an overlay that is GONE
        // or INVISIBLE skips straight to the panel checks.
        if (this.loadingOverlay == null || this.loadingOverlay.getVisibility() != 0 || this.dialogOpen) {
            if (this.cityPanel == null || this.cityPanel.getParent() == null || this.cityPanel.getParent() != this.contentLayout) {
                if (this.unitPanel == null || this.unitPanel.getParent() == null || this.unitPanel.getParent() != this.contentLayout) {
                    return this.dialogOpen;
                }
                hide();
                return true;
            }
            hide();
            return true;
        }
        this.loadingOverlay.setVisibility(View.GONE);
        return true;
    }

    /**
     * initialize() is called before any field such as screenWidth, margin or root is read.
     */
    public final View createContentView() {
        RelativeLayout rootView;
        TextView label;
        TextView title;
        initialize();
        // Registers this panel as the launcher's backHandler each time the content is built.
        Launcher.instance.backHandler = this;
        rootView = new RelativeLayout(this.launcher);
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(Color.parseColor("#" + this.rowColor));
        // rootView goes into this.root, and this.root, not rootView, is what the method returns.
        this.root.addView(rootView);
        ScrollView scrollView = new ScrollView(this.launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(this.screenWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        scrollView.setPadding(0, this.topInset, 0, 0);
        scrollView.setVerticalScrollBarEnabled(false);
        rootView.addView(scrollView);
        this.contentLayout = new LinearLayout(this.launcher);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(this.screenWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        this.contentLayout.setLayoutParams(contentParams);
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(this.contentLayout);
        ForecastView weatherView = createWeatherView();
        // Index 0 puts the forecast view first, and the settings block is added at index 1 near
        // the end.
        this.contentLayout.addView(weatherView, 0);
        RelativeLayout layout = new RelativeLayout(this.launcher);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.setGravity(Gravity.CENTER);
        this.forecastContainer = new LinearLayout(this.launcher);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.forecastContainer.setLayoutParams(containerParams);
        this.forecastContainer.setOrientation(LinearLayout.VERTICAL);
        this.forecastContainer.setGravity(Gravity.CENTER);
        this.forecastContainer.setBackgroundColor(0);
        layout.addView(this.forecastContainer);
        // Must be set here, before createCityRow runs further down, because every row height
        // derives from it.
        this.panelHeight = this.screenHeight / 3;
        LinearLayout refreshRow = new LinearLayout(this.launcher);
        refreshRow.setLayoutParams(new LinearLayout.LayoutParams(this.screenWidth - (this.margin * 6), this.panelHeight / 4));
        refreshRow.setGravity(Gravity.CENTER);
        refreshRow.setOrientation(LinearLayout.VERTICAL);
        // Unlike the city and unit rows, this divider spans the full screenWidth.
        refreshRow.addView(createDivider(this.screenWidth));
        refreshRow.setOnClickListener(new ActionClickListener(this, 1));
        TextView refresh = new TextView(this.launcher);
        refresh.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (this.panelHeight / 3 - 3) / 2));
        DrawSteps.setTextFromRes(this.launcher, R.string.refresh, refresh);
        refresh.setPadding(0, 0, 0, 0);
        refresh.setGravity(Gravity.BOTTOM);
        refresh.setBackgroundColor(0);
        LauncherHelper.styleText(refresh, 18, this.textSize, AppGlobals.textHex, this.typeface, 0);
        refreshRow.addView(refresh);
        LinearLayout lastRefreshRow = new LinearLayout(this.launcher);
        lastRefreshRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (this.panelHeight / 3 - 3) / 2));
        lastRefreshRow.setOrientation(LinearLayout.HORIZONTAL);
        lastRefreshRow.setBackgroundColor(0);
        refreshRow.addView(lastRefreshRow);
        label = new TextView(this.launcher);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        labelParams.setMargins(0, 0, 0, 0);
        label.setLayoutParams(labelParams);
        label.setText(this.launcher.getResources().getString(R.string.lastRefresh));
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setY((float) (-this.margin));
        LauncherHelper.styleText(label, 14, this.textSize, "80" + AppGlobals.textHex, this.typeface, 0);
        lastRefreshRow.addView(label);
        this.lastRefreshView = new TextView(this.launcher);
        LinearLayout.LayoutParams refreshParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        refreshParams.setMargins(10, 0, 0, 0);
        this.lastRefreshView.setLayoutParams(refreshParams);
        // Initial text comes from prefs, and WeatherFetchTask rewrites this view after each stored
        // fetch.
        this.lastRefreshView.setText(this.prefs.getString(R.string.pref_key__last_refresh_time, "01-01-2019 10:10:40 AM"));
        this.lastRefreshView.setGravity(Gravity.CENTER_VERTICAL);
        this.lastRefreshView.setY((float) (-this.margin));
        LauncherHelper.styleText(this.lastRefreshView, 14, this.textSize, "80" + AppGlobals.textHex, this.typeface, 0);
        lastRefreshRow.addView(this.lastRefreshView);
        // Rows are inserted at the explicit indices 0, 1 and 2, giving the order refresh, city,
        // unit.
        this.forecastContainer.addView(refreshRow, 0);
        LinearLayout cityRow = createCityRow();
        this.forecastContainer.addView(cityRow, 1);
        LinearLayout unitRow = new LinearLayout(this.launcher);
        unitRow.setLayoutParams(new LinearLayout.LayoutParams(this.screenWidth - (this.margin * 6), this.panelHeight / 4));
        unitRow.setOrientation(LinearLayout.VERTICAL);
        unitRow.setOnClickListener(new ActionClickListener(this, 3));
        unitRow.addView(createDivider(this.screenWidth - (this.margin * 6)));
        title = new TextView(this.launcher);
        title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (this.panelHeight / 3 - 3) / 2));
        DrawSteps.setTextFromRes(this.launcher, R.string.tempUnit, title);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setBackgroundColor(0);
        title.setPadding(0, 0, 0, 0);
        title.setGravity(Gravity.CENTER_VERTICAL);
        LauncherHelper.styleText(title, 18, this.textSize, AppGlobals.textHex, this.typeface, 0);
        unitRow.addView(title);
        this.unitView = new TextView(this.launcher);
        LinearLayout.LayoutParams unitParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        unitParams.setMargins(0, 0, 0, 0);
        this.unitView.setLayoutParams(unitParams);
        String startUnit = this.prefs.getTempUnit();
        // This check is case-sensitive: only exactly "C" shows the celsius label, and anything
        // else, including null, shows fahrenheit.
        if ("C".equals(startUnit)) {
            DrawSteps.setTextFromRes(this.launcher, R.string.celsius, this.unitView);
        } else {
            DrawSteps.setTextFromRes(this.launcher, R.string.fahrenheit, this.unitView);
        }
        this.unitView.setGravity(Gravity.CENTER_VERTICAL);
        this.unitView.setY((float) (-this.margin));
        LauncherHelper.styleText(this.unitView, 14, this.textSize, "80" + AppGlobals.textHex, this.typeface, 0);
        unitRow.addView(this.unitView);
        this.forecastContainer.addView(unitRow, 2);
        this.contentLayout.addView(layout, 1);
        Launcher launcher = this.launcher;
        // The overlay is added to rootView last, so it draws above the scroll view. It starts GONE
        // and is toggled by WeatherFetchTask and handleBack.
        this.loadingOverlay = LauncherHelper.createLoadingLayout(launcher, this.screenWidth, this.margin, launcher.getResources().getString(R.string.loading), "#80000000", "#FFFFFF");
        this.loadingOverlay.setVisibility(View.GONE);
        rootView.addView(this.loadingOverlay);
        return this.root;
    }
}
