/*
 * Saves the temperature unit chosen with the unit dialog's two radio buttons and rebuilds the
 * panel's weather view. The chosen code is written first to the static WeatherPanel.cachedUnit and
 * then to the temp-unit preference, after which the panel is closed. Without a network connection,
 * only a toast is shown and nothing is saved.
 */
package app.weather;

import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.LauncherHelper;

public final class UnitCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 for the Celsius button's listener; any other value, 1 at the call site, takes the
     * Fahrenheit path.
     */
    public final int mode;
    public final WeatherPanel panel;
    /**
     * The button this listener watches, with fahrenheitButton as its partner; for mode 1 the
     * callers pass the Fahrenheit button here and the Celsius button as the partner.
     */
    public final AppCompatRadioButton celsiusButton;
    public final AppCompatRadioButton fahrenheitButton;

    public UnitCheckedChangeListener(WeatherPanel panel, AppCompatRadioButton celsiusButton, AppCompatRadioButton fahrenheitButton, int mode) {
        this.mode = mode;
        this.panel = panel;
        this.celsiusButton = celsiusButton;
        this.fahrenheitButton = fahrenheitButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int mode = this.mode;
        CompoundButton celsiusButton = this.celsiusButton;
        CompoundButton fahrenheitButton = this.fahrenheitButton;
        WeatherPanel panel = this.panel;
        switch (mode) {
            case 0:
                if (LauncherHelper.isNetworkConnected(this.panel.launcher)) {
                    // Unchecking the partner can fire the partner's own listener as well. Both
                    // paths agree: the watched button checked in mode 0 gives "C", and in mode 1
                    // an unchecked watched button also gives "C".
                    if (celsiusButton.isChecked()) {
                        fahrenheitButton.setChecked(false);
                        // The unit code is kept in the static cachedUnit field and then saved as
                        // the unit preference.
                        WeatherPanel.cachedUnit = "C";
                    } else {
                        WeatherPanel.cachedUnit = "F";
                    }
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(panel.launcher, R.string.celsius, panel.unitView);
                    // Written after cachedUnit is set, so the preference matches it.
                    panel.prefs.putString(R.string.pref_key__temp_unit, WeatherPanel.cachedUnit);
                    Launcher.instance.getWeatherWidget().refresh();
                    if (panel.contentLayout != null) {
                        if (panel.contentLayout.getChildAt(0) != null) {
                            panel.contentLayout.removeViewAt(0);
                            panel.contentLayout.addView(panel.createWeatherView(), 0);
                        }
                    }
                    panel.hide();
                } else {
                    Toast.makeText(panel.launcher, panel.launcher.getResources().getString(R.string.connectToInternet), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                if (LauncherHelper.isNetworkConnected(panel.launcher)) {
                    // Here the watched button is Fahrenheit, so a checked button means "F".
                    if (celsiusButton.isChecked()) {
                        fahrenheitButton.setChecked(false);
                        WeatherPanel.cachedUnit = "F";
                    } else {
                        WeatherPanel.cachedUnit = "C";
                    }
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(panel.launcher, R.string.fahrenheit, panel.unitView);
                    panel.prefs.putString(R.string.pref_key__temp_unit, WeatherPanel.cachedUnit);
                    // The same rebuild of the view at index 0, skipped when the layout is absent
                    // or has no children.
                    if (panel.contentLayout != null) {
                        if (panel.contentLayout.getChildAt(0) != null) {
                            panel.contentLayout.removeViewAt(0);
                            panel.contentLayout.addView(panel.createWeatherView(), 0);
                        }
                    }
                    panel.hide();
                } else {
                    Toast.makeText(panel.launcher, panel.launcher.getResources().getString(R.string.connectToInternet), Toast.LENGTH_SHORT).show();
                }
        }
    }
}
