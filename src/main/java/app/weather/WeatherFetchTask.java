/*
 * Fetches the current weather for one city name off the main thread and applies the JSON reply to
 * a WeatherPanel. The panel's loading overlay is shown before the request and hidden when it
 * finishes. The background step returns the raw body, or an empty string when offline or on any
 * exception. Two independent flags then decide what happens: storeResult writes the parsed city,
 * condition, temperatures and refresh time into the panel's prefs and refreshes the home screen.
 * showCityCheck shows the found city for confirmation, or an error with the input panel when the
 * reply was empty, and both blocks run when both flags are set.
 */
package app.weather;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.launcher.LauncherHelper;
import app.launcher.LauncherPrefs;
import util.MathUtils;

public final class WeatherFetchTask extends AsyncTask<String, Void, String> {
    /**
     * Supplies the launcher, the prefs and every view this task shows, hides or fills.
     */
    public final WeatherPanel panel;
    /**
     * When true, onPostExecute saves the parsed weather into prefs.
     */
    public final boolean storeResult;
    /**
     * When true, onPostExecute updates the city confirmation views, either alone or alongside
     * storing.
     */
    public final boolean showCityCheck;

    public WeatherFetchTask(WeatherPanel panel, boolean store, boolean showCity) {
        this.panel = panel;
        this.storeResult = store;
        this.showCityCheck = showCity;
    }

    /**
     * Runs before doInBackground. loadingOverlay is only assigned in
     * WeatherPanel.createContentView, so it is null until then and nothing is shown.
     */
    @Override
    public final void onPreExecute() {
        View overlay = this.panel.loadingOverlay;
        if (overlay != null) {
            overlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only params[0], the city name, is used. The empty string doubles as the failure value: no
     * network, an encoding, connection or read error, or a missing argument all return "", which
     * onPostExecute treats as no result.
     */
    @Override
    public final String doInBackground(String... params) {
        String json = "";
        Launcher launcher = this.panel.launcher;
        if (LauncherHelper.isNetworkConnected(launcher)) {
            try {
                // The city is encoded so it cannot add query parameters of its own. The API's base
                // address is the setting "weather.api.base" (tests point it at the stand-in server).
                String apiUrl = MathUtils.concat(new StringBuilder(System.getProperty("weather.api.base", "http://api.openweathermap.org") + "/data/2.5/weather?q="), URLEncoder.encode(params[0], "UTF-8"), "&units=metric&APPID=YOUR_OPENWEATHERMAP_API_KEY");
                HttpURLConnection conn = (HttpURLConnection) new URL(apiUrl).openConnection();
                conn.connect();

                // HttpURLConnection.getInputStream throws an IOException for error statuses such
                // as 404, and the catch below turns that into the empty result.
                InputStream in = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));

                StringBuffer result = new StringBuffer();
                String line;
                // readLine strips line endings, so each line is re-terminated with a newline
                // before the body is returned whole.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                    result.append("\n");
                }
                return result.toString();

            } catch (Exception e) {
                // The failure is only logged, and the method then falls through to return the
                // empty string.
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Runs on the main thread after doInBackground. result is never null here, because
     * doInBackground returns either the body or "".
     */
    @Override
    public final void onPostExecute(String result) {
        WeatherPanel weatherPanel = this.panel;
        View overlay = weatherPanel.loadingOverlay;
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }

        // Every read from the JSON happens before the first put. A reply that is not the expected
        // JSON, or lacks name, weather[0].main or main.temp, therefore throws JSONException and
        // stores nothing.
        if (this.storeResult && !result.equals("")) {
            try {
                // Parse and store weather data
                JSONObject json = new JSONObject(result);
                String city = json.get("name").toString();
                String condition = ((JSONObject) json.getJSONArray("weather").get(0)).get("main").toString();
                // getInt truncates a fractional temperature toward zero, so 21.7 is stored as 21
                // and -3.6 as -3.
                int currentTemp = ((JSONObject) json.get("main")).getInt("temp");
                // Today's min and max are not taken from the reply but derived from the current
                // temperature with randomDown and randomUp.
                int minTemp = LauncherHelper.randomDown(currentTemp);
                int maxTemp = LauncherHelper.randomUp(currentTemp);
                Date now = Calendar.getInstance().getTime();
                Locale locale = Locale.ENGLISH;
                // Formats day, month and year, then a 12-hour time with an AM/PM marker in
                // English. The same string goes into both time keys below.
                String timeStr = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", locale).format(Long.valueOf(now.getTime()));

                LauncherPrefs config = weatherPanel.prefs;
                config.putString(R.string.pref_key__temp_city, city);
                config.putString(R.string.pref_key__temp_condition, condition);
                config.putInt(R.string.pref_key__temp_current, currentTemp);
                config.putInt(R.string.pref_key__temp_min, minTemp);
                config.putInt(R.string.pref_key__temp_max, maxTemp);
                config.putString(R.string.pref_key__temp_last_new_call_time, timeStr);
                config.putString(R.string.pref_key__last_refresh_time, timeStr);

                // Forecast days are derived from the current temperature
                config.putInt(R.string.pref_key__day1_min, LauncherHelper.randomDown(currentTemp));
                // Each call draws a separate value, so a day need not match the others or today's
                // min and max.
                config.putInt(R.string.pref_key__day2_min, LauncherHelper.randomDown(currentTemp));
                config.putInt(R.string.pref_key__day3_min, LauncherHelper.randomDown(currentTemp));
                config.putInt(R.string.pref_key__day4_min, LauncherHelper.randomDown(currentTemp));
                config.putInt(R.string.pref_key__day5_min, LauncherHelper.randomDown(currentTemp));
                config.putInt(R.string.pref_key__day6_min, LauncherHelper.randomDown(currentTemp));
                config.putInt(R.string.pref_key__day1_max, LauncherHelper.randomUp(currentTemp));
                config.putInt(R.string.pref_key__day2_max, LauncherHelper.randomUp(currentTemp));
                config.putInt(R.string.pref_key__day3_max, LauncherHelper.randomUp(currentTemp));
                config.putInt(R.string.pref_key__day4_max, LauncherHelper.randomUp(currentTemp));
                config.putInt(R.string.pref_key__day5_max, LauncherHelper.randomUp(currentTemp));
                config.putInt(R.string.pref_key__day6_max, LauncherHelper.randomUp(currentTemp));

                TextView lastRefreshTextView = weatherPanel.lastRefreshView;
                if (lastRefreshTextView != null) {
                    // Reads back the time just stored. The fallback text is the same one
                    // WeatherPanel shows when prefs hold no time.
                    String refreshTime = config.getString(R.string.pref_key__last_refresh_time, "01-01-2019 10:10:40 AM");
                    lastRefreshTextView.setText(refreshTime);
                }
                // Refreshes the home screen through the static Launcher.instance, only after all
                // prefs are written.
                Launcher.instance.getHomeScreen().refresh();
            } catch (JSONException je) {
                je.printStackTrace();
            }
        }

        if (this.showCityCheck) {
            // The reply is parsed again here, separately from the store block. A malformed reply
            // throws and is logged, which leaves the confirmation views unchanged.
            if (!result.equals("")) {
                try {
                    Launcher launcher = weatherPanel.launcher;
                    JSONObject resultJson = new JSONObject(result);
                    weatherPanel.cityNameView.setText(resultJson.get("name").toString());
                    weatherPanel.confirmPrompt.setText(launcher.getResources().getString(R.string.is_this_correct));
                    weatherPanel.confirmDialog.setVisibility(View.VISIBLE);
                    weatherPanel.resultLabel.setVisibility(View.GONE);
                    weatherPanel.inputPanel.setVisibility(View.GONE);
                    // Keeps the raw reply on the panel while the confirm dialog is shown.
                    weatherPanel.cachedJson = result;
                } catch (JSONException je2) {
                    je2.printStackTrace();
                }
            } else {
                // An empty result covers both no network and a failed request. Either way it shows
                // the unableToFindCity text, clears the prompt and brings back the input panel and
                // error view.
                Launcher launcher = weatherPanel.launcher;
                TextView labelView = weatherPanel.cityNameView;
                DrawSteps.setTextFromRes(launcher, R.string.unableToFindCity, labelView);
                weatherPanel.confirmPrompt.setText("");
                weatherPanel.resultLabel.setVisibility(View.GONE);
                weatherPanel.inputPanel.setVisibility(View.VISIBLE);
                weatherPanel.errorView.setVisibility(View.VISIBLE);
            }
        }
    }
}
