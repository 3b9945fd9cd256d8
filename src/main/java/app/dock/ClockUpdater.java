/*
 * Runs the launcher's clock tick, which reposts itself at the next whole second of uptime until
 * launcher.clockStopped is set. Each run records whether the minute, hour or day changed in its
 * own fields. Every fifth tick it samples the Wi-Fi, airplane-mode, Bluetooth and mobile-data
 * states into static Launcher flags. It then posts LauncherTickTask jobs to the UI thread: 0 for
 * clock and status work, 1 for the item cache, 2 for the next quote. Task 0 reads this object's
 * change flags, so they are set before it is posted.
 */
package app.dock;

import android.bluetooth.BluetoothAdapter;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class ClockUpdater implements Runnable {
    public final Launcher launcher;
    public boolean minuteChanged;
    public boolean hourChanged;
    public boolean dayChanged;

    public ClockUpdater(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        // Returning here also skips the re-post at the end, so no further ticks are scheduled from
        // this run while clockStopped is true.
        if (launcher.clockStopped) return;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int minute = calendar.get(Calendar.MINUTE);
        // The flags are cleared on every tick, so task 0 only sees the changes found by this tick.
        minuteChanged = false;
        dayChanged = false;
        hourChanged = false;

        // Launcher.spareCounterA holds the last minute seen. The hour and day are only read when
        // the minute differs, so a tick within the same minute sets no flag.
        if (minute != Launcher.spareCounterA) {
            Launcher.spareCounterA = minute;
            minuteChanged = true;
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int day = 0;
            if (Launcher.spareCounterB != hour) {
                Launcher.spareCounterB = hour;
                hourChanged = true;
                day = calendar.get(Calendar.DAY_OF_MONTH);
            }
            if (Launcher.spareCounterC != day) {
                Launcher.spareCounterC = day;
                dayChanged = true;
            }
        }

        // connectivity states are polled every fifth tick
        if (++Launcher.defaultIconCount >= 5) {
            Launcher.lock.getClass();
            // Flags E to H hold the freshly sampled states. LauncherTickTask compares them with
            // flags A to D. The count is reset to 0 there, not here, so the check below stays true
            // until that task runs.
            Launcher.spareFlagE = LauncherHelper.isWifiEnabled(Launcher.instance);
            boolean airplaneOn = false;
            // A failed settings read leaves the state false instead of ending the tick.
            try { airplaneOn = Settings.System.getInt(Launcher.instance.getContentResolver(), "airplane_mode_on", 0) != 0; }
            catch (Exception ignored) {}
            Launcher.spareFlagF = airplaneOn;
            boolean bluetoothOn = false;
            try { BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter(); if (bluetoothAdapter != null) bluetoothOn = bluetoothAdapter.isEnabled(); }
            catch (Exception ignored) {}
            Launcher.spareFlagG = bluetoothOn;
            Launcher.spareFlagH = LauncherHelper.isMobileDataEnabled(Launcher.instance);
        }

        if (minuteChanged || hourChanged || dayChanged || Launcher.defaultIconCount >= 5) {
            Launcher.lock.getClass();
            Launcher.instance.runOnUiThread(new LauncherTickTask(this, 0));
        }

        // The counter is only reset when itemCache has entries. With an empty cache it keeps
        // growing, and the check repeats on every later tick.
        if (++Launcher.maxColumns >= 5) {
            if (AppContext.getInstance().itemCache.entries != null && AppContext.getInstance().itemCache.entries.size() > 0) {
                Launcher.maxColumns = 0;
                long photosTs = System.currentTimeMillis() - AppContext.getInstance().prefs.getLong(R.string.pref_key__photos_last_timestamp, 0L);
                // Only the seconds part of the elapsed time, taken modulo 60, is tested. For
                // example, 75 s elapsed gives 15, which is at least 10, so the refresh runs; 65 s
                // gives 5, so it is skipped.
                if ((TimeUnit.MILLISECONDS.toSeconds(photosTs) % 60L) >= 10L) {
                    AppContext.getInstance().prefs.setLong(R.string.pref_key__photos_last_timestamp, System.currentTimeMillis());
                    Launcher.lock.getClass();
                    Launcher.instance.runOnUiThread(new LauncherTickTask(this, 1));
                }
            }
        }

        if (++Launcher.defaultRowCount >= 5) {
            if (AppContext.getInstance().pageCache.items != null && AppContext.getInstance().pageCache.items.size() > 0) {
                Launcher.defaultRowCount = 0;
                // Worked example with the default change time: 90 s elapsed is 1 minute, which is
                // below 2, so nothing happens; 130 s elapsed is 2 minutes, so the timestamp is
                // saved and task 2 shows the next quote.
                long quotesTs = System.currentTimeMillis() - AppContext.getInstance().prefs.getLong(R.string.pref_key__quotes_last_timestamp, 0L);
                long elapsedMin = TimeUnit.MILLISECONDS.toMinutes(quotesTs);
                // Both elapsed and configured times are compared in whole minutes; the 120000 ms
                // default is 2 minutes.
                long changeMin = TimeUnit.MILLISECONDS.toMinutes(AppContext.getInstance().prefs.getLong(R.string.pref_key__quote_change_time, 120000L));
                Log.d("Quotes", "minutes: " + elapsedMin);
                if (elapsedMin >= changeMin) {
                    AppContext.getInstance().prefs.setLong(R.string.pref_key__quotes_last_timestamp, System.currentTimeMillis());
                    Launcher.lock.getClass();
                    Launcher.instance.runOnUiThread(new LauncherTickTask(this, 2));
                }
            }
        }

        // schedule the next run on the next full second
        long uptimeMillis = SystemClock.uptimeMillis();
        // With uptime at 12345 ms, 12345 % 1000 = 345, so the next tick falls at 13000. At exactly
        // 12000 the remainder is 0, so 1000 is added and the tick never lands on the current
        // instant.
        long nextTick = uptimeMillis + (1000 - (uptimeMillis % 1000));
        Launcher.mainHandler.postAtTime(this.launcher.clockRunnable, nextTick);
    }
}
