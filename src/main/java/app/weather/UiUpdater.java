/*
 * Carries one UI refresh job as a Runnable: the constructor pairs a payload object with an integer
 * kind, and run() switches on the kind to decide what the payload is and how to refresh it. Kind 0
 * copies stored weather values from the forecast view's LauncherPrefs into that view's text and
 * number fields, then invalidates it. Kinds 1 and 2 refresh a battery or weather widget only while
 * it is attached, and any other kind resets a scheduler's tick counter. Jobs share no state beyond
 * the payload object each one mutates.
 */
package app.weather;

import com.quavitec.darkfusionlauncher.R;

import app.animation.WeatherWidget;
import app.graphics.BatteryWidget;
import app.launcher.LauncherHelper;
import app.launcher.LauncherPrefs;
import app.launcher.UiScheduler;

public final class UiUpdater implements Runnable {
    /**
     * Selects the branch in run(). The values 0, 1 and 2 have their own cases, and every other
     * value falls to the default.
     */
    public final int kind;
    /**
     * Must match kind, because run() casts it to ForecastView, BatteryWidget, WeatherWidget or
     * UiScheduler. A mismatched pair throws ClassCastException when the job runs.
     */
    public final Object payload;

    /**
     * Argument order is payload first and kind second, the reverse of the field order.
     */
    public UiUpdater(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Each case returns as soon as its work is done, so no case falls through to the next.
     */
    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // Update weather forecast display
                ForecastView forecastView = (ForecastView) obj;
                LauncherPrefs config = forecastView.prefs;
                String unit = config.getTempUnit();
                int temperature = config.getTempCurrent();
                // statusText receives the city and dateLabel receives the condition. cityName is
                // filled further down with the current temperature text.
                forecastView.statusText = config.getTempCity();
                forecastView.dateLabel = config.getTempCondition();
                // Reads the stored minimum with a fallback of 5, while getTempMax supplies the
                // maximum. Both go into dateMonth and dateDay below, not into the day bars.
                int minTemp = config.getInt(R.string.pref_key__temp_min, 5);
                int maxForecast = config.getTempMax();

                // Set day names
                forecastView.dayName1 = LauncherHelper.getDayName(1);
                forecastView.dayName2 = LauncherHelper.getDayName(2);
                forecastView.dayName3 = LauncherHelper.getDayName(3);
                forecastView.dayName4 = LauncherHelper.getDayName(4);
                forecastView.dayName5 = LauncherHelper.getDayName(5);
                forecastView.dayName6 = LauncherHelper.getDayName(6);

                // Set weather conditions
                forecastView.dayCondition1 = ForecastView.formatDayOffset(1);
                forecastView.dayCondition2 = ForecastView.formatDayOffset(2);
                forecastView.dayCondition3 = ForecastView.formatDayOffset(3);
                forecastView.dayCondition4 = ForecastView.formatDayOffset(4);
                forecastView.dayCondition5 = ForecastView.formatDayOffset(5);
                forecastView.dayCondition6 = ForecastView.formatDayOffset(6);

                // Set temperature bars
                forecastView.highBar1 = config.getInt(R.string.pref_key__day1_max, LauncherHelper.randomUp(7));
                // Each fallback is an argument evaluated before getInt runs, so every call draws
                // its own randomUp(7) or randomDown(7) value. When a day key is missing, highBarN
                // here and tempDayN below can therefore get different numbers.
                forecastView.highBar2 = config.getInt(R.string.pref_key__day2_max, LauncherHelper.randomUp(7));
                forecastView.highBar3 = config.getInt(R.string.pref_key__day3_max, LauncherHelper.randomUp(7));
                forecastView.highBar4 = config.getInt(R.string.pref_key__day4_max, LauncherHelper.randomUp(7));
                forecastView.highBar5 = config.getInt(R.string.pref_key__day5_max, LauncherHelper.randomUp(7));
                forecastView.highBar6 = config.getInt(R.string.pref_key__day6_max, LauncherHelper.randomUp(7));
                // Low bars read the dayN_min keys with randomDown(7) fallbacks, mirroring the high
                // bars above.
                forecastView.lowBar1 = config.getInt(R.string.pref_key__day1_min, LauncherHelper.randomDown(7));
                forecastView.lowBar2 = config.getInt(R.string.pref_key__day2_min, LauncherHelper.randomDown(7));
                forecastView.lowBar3 = config.getInt(R.string.pref_key__day3_min, LauncherHelper.randomDown(7));
                forecastView.lowBar4 = config.getInt(R.string.pref_key__day4_min, LauncherHelper.randomDown(7));
                forecastView.lowBar5 = config.getInt(R.string.pref_key__day5_min, LauncherHelper.randomDown(7));
                forecastView.lowBar6 = config.getInt(R.string.pref_key__day6_min, LauncherHelper.randomDown(7));

                // Update temperature display based on unit
                if ("C".equalsIgnoreCase(unit)) {
                    // Celsius display
                    forecastView.cityName = temperature + "\u00b0" + unit;
                    // equalsIgnoreCase lets a stored "c" take this branch too, while any other
                    // unit, including null, goes to the else branch. Here values are used exactly
                    // as stored: tempDay1 to tempDay6 hold the maxima of days 1 to 6, and tempDay7
                    // to tempDay12 hold the minima of the same days.
                    forecastView.tempDay7 = config.getInt(R.string.pref_key__day1_min, LauncherHelper.randomDown(7));
                    forecastView.tempDay1 = config.getInt(R.string.pref_key__day1_max, LauncherHelper.randomUp(7));
                    forecastView.tempDay8 = config.getInt(R.string.pref_key__day2_min, LauncherHelper.randomDown(7));
                    forecastView.tempDay2 = config.getInt(R.string.pref_key__day2_max, LauncherHelper.randomUp(7));
                    forecastView.tempDay9 = config.getInt(R.string.pref_key__day3_min, LauncherHelper.randomDown(7));
                    forecastView.tempDay3 = config.getInt(R.string.pref_key__day3_max, LauncherHelper.randomUp(7));
                    forecastView.tempDay10 = config.getInt(R.string.pref_key__day4_min, LauncherHelper.randomDown(7));
                    forecastView.tempDay4 = config.getInt(R.string.pref_key__day4_max, LauncherHelper.randomUp(7));
                    forecastView.tempDay11 = config.getInt(R.string.pref_key__day5_min, LauncherHelper.randomDown(7));
                    forecastView.tempDay5 = config.getInt(R.string.pref_key__day5_max, LauncherHelper.randomUp(7));
                    forecastView.tempDay12 = config.getInt(R.string.pref_key__day6_min, LauncherHelper.randomDown(7));
                    forecastView.tempDay6 = config.getInt(R.string.pref_key__day6_max, LauncherHelper.randomUp(7));
                    // Each detail string is the min, a dash, the max, a degree sign and the unit.
                    // A day with min 3 and max 9 under unit "C" reads "3-9°C".
                    forecastView.dayDetail1 = forecastView.tempDay7 + "-" + forecastView.tempDay1 + "\u00b0" + unit;
                    forecastView.dayDetail2 = forecastView.tempDay8 + "-" + forecastView.tempDay2 + "\u00b0" + unit;
                    forecastView.dayDetail3 = forecastView.tempDay9 + "-" + forecastView.tempDay3 + "\u00b0" + unit;
                    forecastView.dayDetail4 = forecastView.tempDay10 + "-" + forecastView.tempDay4 + "\u00b0" + unit;
                    forecastView.dayDetail5 = forecastView.tempDay11 + "-" + forecastView.tempDay5 + "\u00b0" + unit;
                    forecastView.dayDetail6 = forecastView.tempDay12 + "-" + forecastView.tempDay6 + "\u00b0" + unit;
                    // dateMonth gets the bare minimum with no unit, while dateDay gets the maximum
                    // followed by the degree sign and unit.
                    forecastView.dateMonth = String.valueOf(minTemp);
                    forecastView.dateDay = maxForecast + "\u00b0" + unit;
                } else {
                    // Fahrenheit display - convert temperatures
                    int currentScaled = LauncherHelper.scaleValue(temperature);
                    // In this branch every displayed number passes through scaleValue before
                    // formatting: the current value, the minimum, the maximum and all twelve day
                    // values. The unit text is appended unchanged.
                    int monthScaled = LauncherHelper.scaleValue(minTemp);
                    int dayScaled = LauncherHelper.scaleValue(maxForecast);
                    forecastView.cityName = currentScaled + "\u00b0" + unit;
                    forecastView.dateMonth = String.valueOf(monthScaled);
                    forecastView.dateDay = dayScaled + "\u00b0" + unit;

                    // Scale forecast temperatures
                    forecastView.tempDay1 = LauncherHelper.scaleValue(config.getInt(R.string.pref_key__day1_max, LauncherHelper.randomUp(7)));
                    forecastView.tempDay2 = LauncherHelper.scaleValue(config.getInt(R.string.pref_key__day2_max, LauncherHelper.randomUp(7)));
                    forecastView.tempDay3 = LauncherHelper.scaleValue(config.getInt(R.string.pref_key__day3_max, LauncherHelper.randomUp(7)));
                    forecastView.tempDay4 = LauncherHelper.scaleValue(config.getInt(R.string.pref_key__day4_max, LauncherHelper.randomUp(7)));
                    forecastView.tempDay5 = LauncherHelper.scaleValue(config.getInt(R.string.pref_key__day5_max, LauncherHelper.randomUp(7)));
                    forecastView.tempDay6 = LauncherHelper.scaleValue(config.getInt(R.string.pref_key__day6_max, LauncherHelper.randomUp(7)));
                    forecastView.tempDay7 = LauncherHelper.scaleValue(config.getInt(R.string.pref_key__day1_min, LauncherHelper.randomDown(7)));
                    forecastView.tempDay8 = LauncherHelper.scaleValue(config.getInt(R.string.pref_key__day2_min, LauncherHelper.randomDown(7)));
                    forecastView.tempDay9 = LauncherHelper.scaleValue(config.getInt(R.string.pref_key__day3_min, LauncherHelper.randomDown(7)));
                    forecastView.tempDay10 = LauncherHelper.scaleValue(config.getInt(R.string.pref_key__day4_min, LauncherHelper.randomDown(7)));
                    forecastView.tempDay11 = LauncherHelper.scaleValue(config.getInt(R.string.pref_key__day5_min, LauncherHelper.randomDown(7)));
                    forecastView.tempDay12 = LauncherHelper.scaleValue(config.getInt(R.string.pref_key__day6_min, LauncherHelper.randomDown(7)));
                    // Details are built from the already scaled tempDay fields, so both ends of
                    // each range share the same conversion.
                    forecastView.dayDetail1 = forecastView.tempDay7 + "-" + forecastView.tempDay1 + "\u00b0" + unit;
                    forecastView.dayDetail2 = forecastView.tempDay8 + "-" + forecastView.tempDay2 + "\u00b0" + unit;
                    forecastView.dayDetail3 = forecastView.tempDay9 + "-" + forecastView.tempDay3 + "\u00b0" + unit;
                    forecastView.dayDetail4 = forecastView.tempDay10 + "-" + forecastView.tempDay4 + "\u00b0" + unit;
                    forecastView.dayDetail5 = forecastView.tempDay11 + "-" + forecastView.tempDay5 + "\u00b0" + unit;
                    forecastView.dayDetail6 = forecastView.tempDay12 + "-" + forecastView.tempDay6 + "\u00b0" + unit;
                }

                // Requests a redraw so the view can paint with the fields set above.
                forecastView.invalidate();
                return;
            case 1:
                // Update battery widget
                BatteryWidget widget = (BatteryWidget) obj;
                // The attached guard skips a detached widget and leaves its last percent
                // untouched.
                if (widget.attached) {
                    // The (int) cast truncates any fractional level toward zero.
                    widget.percent = (int) LauncherHelper.getBatteryLevel(widget.context);
                    widget.invalidate();
                }
                return;
            case 2:
                // Update weather widget
                WeatherWidget weatherWidget = (WeatherWidget) obj;
                // As in the battery case, nothing happens while the widget is detached.
                if (weatherWidget.attached) {
                    weatherWidget.updateWeather();
                    weatherWidget.invalidate();
                }
                return;
            default:
                // Any kind outside 0 to 2 lands here. Resetting tickCount to zero is the whole
                // job, and no redraw is requested.
                UiScheduler anim = (UiScheduler) obj;
                anim.tickCount = 0;
                return;
        }
    }
}
