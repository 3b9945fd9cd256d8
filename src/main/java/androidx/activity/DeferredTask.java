/*
 * Dispatches on the kind fixed at construction to one of many unrelated jobs: options-menu
 * refresh, activity recreation (through reflection on some API levels), lifecycle pause and stop
 * dispatch, side-sheet settling, text-field icon updates, brightness changes, and redraws of
 * several launcher widgets. Each case casts target to the type that its kind expects, so a kind
 * paired with a target of another type fails with ClassCastException. Apart from the target, cases
 * read only static fields such as those on ActivityRecreator and Launcher. The two clock kinds, 16
 * and 22, post their next tick themselves; the other widget kinds refresh once without scheduling
 * anything.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.media.MediaMetadata;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.brightness.BrightnessPanelController;
import app.brightness.BrightnessSliderView;


import app.widget.AnalogClockWidget;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.quavitec.darkfusionlauncher.Launcher;

import widgets.DateWidget;


import app.dock.LauncherPager;

import drag.DragHelper;


import fieldicons.ClearIconDelegate;
import fieldicons.DropdownIconDelegate;

import launcher.home.layout.ColorSelectListener;

import app.launcher.LauncherHelper;

import app.tiles.MusicWidgetView;

import recreate.ActivityRecreator;
import recreate.RecreationCallbacks;

import sheet.StateSettler;

import tasks.RefreshRunnable;

import app.crop.WallpaperPreview;


import java.lang.reflect.Method;

// Runs one of several deferred actions; kind selects the action, target is what it acts on.
public final class DeferredTask implements Runnable {
    
    /**
     * Selects the case that run performs; it is final, so one instance always repeats the same
     * action each time it runs.
     */
    public final int kind;
    /**
     * Object the chosen case casts and acts on; its required type depends on kind, and most cases
     * dereference it with no null check.
     */
    public final Object target;
    
    /**
     * Arguments come as target first and kind second, the reverse of the field order.
     */
    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Every case returns or breaks out after its own work, so no case falls through into the next.
     */
    @Override
    public final void run() {
        
        // Kinds without a case, including 3 and 8, reach the default branch and are cast to
        // app.widget5.WeatherWidget.
        switch (kind) {
            case 0:
                ((n_2)target).invalidateOptionsMenu();
                return;
            // Kind 1 runs the Runnable read from e and then sets e to null, so a repeated run of
            // this task finds nothing to run; a null e is skipped.
            case 1:
                MenuHostHelper menuHostHelper = (MenuHostHelper) target;
        Runnable runnable = menuHostHelper.e;
        if (runnable != null) {
                  runnable.run();
                  menuHostHelper.e = null;
                 }
        return;
        case 2:
                p_2 backPressedCallback = (p_2) target;
        p_2.b(backPressedCallback);
        return;
        // Kind 4 does nothing for a finishing activity; every path below that does not return
        // earlier ends in the plain recreate at the bottom.
        case 4:
                Activity activity = (Activity) target;
        if (!activity.isFinishing()) {
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 28 the framework recreate is used directly, with no reflection.
            if (sdkInt >= Build.VERSION_CODES.P) {
                            // reading the field makes sure the recreator's static setup has run
                            Class<?> recreatorClass = ActivityRecreator.activityThreadClass;
                            activity.recreate();
                            return;
                        }
            boolean needsRelaunch = false;
            Class<?> cls = ActivityRecreator.activityThreadClass;
            // Only API 26 and 27 need the reflective relaunch; there, a missing relaunchMethod
            // skips the whole reflection block and leads to the plain recreate.
            if (sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1) {
                                needsRelaunch = true;
            }
            Method method = ActivityRecreator.relaunchMethod;
            if (!needsRelaunch || method != null) {
                                // Reflection is tried only when at least one of the two
                                // performStop methods was found; otherwise the plain recreate
                                // runs.
                                if (ActivityRecreator.performStopLegacyMethod != null || ActivityRecreator.performStopMethod != null) {
                                    try {
                                        // A null token, or a null main thread read from the
                                        // activity, also leads to the plain recreate.
                                        Object token = ActivityRecreator.tokenField.get(activity);
                                        if (token != null) {
                                            Object mainThread = ActivityRecreator.mainThreadField.get(activity);
                                            if (mainThread != null) {
                                                Application application = activity.getApplication();
                                                // The callbacks are registered before anything is
                                                // posted; both runnables go to the same main handler
                                                // and run in posting order, so the kind-1 step
                                                // posted here runs before the kind-2 step posted in
                                                // finally, whether recreation returns or throws.
                                                RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                                application.registerActivityLifecycleCallbacks(callbacks);
                                                Handler handler = ActivityRecreator.mainHandler;
                                                try {
                                                    handler.post(new RefreshRunnable(callbacks, token, 1));
                                                    try {
                                                        // Below API 26 the callbacks stay registered around
                                                        // an ordinary recreate; only API 26 and 27 go on to
                                                        // invoke the relaunch method.
                                                        if (sdkInt != 26) {
                                                            if (sdkInt != 27) {
                                                                activity.recreate();
                                                                return;
                                                            }
                                                        }
                                                        // The nine positional arguments must match the
                                                        // relaunch method that was found: token first, 0 in
                                                        // slot 3, Boolean.FALSE in slots 4, 7 and 8, nulls
                                                        // elsewhere. If invoke throws, the finally post
                                                        // still runs, the catch swallows the error and the
                                                        // plain recreate follows.
                                                        Object[] relaunchArgs = new Object[9];
                                                        relaunchArgs[0] = token;
                                                        relaunchArgs[1] = null;
                                                        relaunchArgs[2] = null;
                                                        relaunchArgs[3] = 0;
                                                        Boolean bool = Boolean.FALSE;
                                                        relaunchArgs[4] = bool;
                                                        relaunchArgs[5] = null;
                                                        relaunchArgs[6] = null;
                                                        relaunchArgs[7] = bool;
                                                        relaunchArgs[8] = bool;
                                                        method.invoke(mainThread, relaunchArgs);
                                                        return;
                                                    } finally {
                                                        handler.post(new RefreshRunnable(application, callbacks, 2));
                                                    }
                                                } catch (Throwable th) {
                                                    // falls back to a plain recreate below
                                                }
                                            }
                                        }
                                    } catch (Throwable th2) {
                                        // falls back to a plain recreate below
                                    }
                                }
                            }
            // Fallback for every non-finishing path that did not return above, including caught
            // reflection failures.
            activity.recreate();
        }
            return;
        // Kind 5 gets the input method manager from the view's own context and asks it to show the
        // keyboard for that view with flags 0.
        case 5:
                View view = (View) target;
            ((InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
            return;
        // Kind 6 dispatches ON_PAUSE and sets f only when e is zero, then ON_STOP and sets g only
        // when d is zero and f is set. Because f may also have been set on an earlier run, ON_STOP
        // can follow without a pause in this run.
        case 6:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
        ProcessLifecycleOwner shared = ProcessLifecycleOwner.l;
        com.google.android.gms.common.internal.AppGlobals.checkNotNullParameter(owner, "this$0");
        if (owner.e == 0) {
            owner.f = true;
            owner.i.f(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
        }
        if (owner.d == 0 && owner.f) {
            owner.i.f(androidx.lifecycle.Lifecycle.Event.ON_STOP);
            owner.g = true;
        }
        return;
        case 7:
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) target;
            layoutManager.l0();
            return;
        // Kind 9 clears posted first so the settler can be posted again. While the drag helper
        // still reports settling, it calls settle with the same target state to continue. Once
        // settling has ended, or there is no helper, it applies the target state only when h is 2.
        case 9:
                StateSettler settler = (StateSettler) target;
        settler.posted = false;
        DragHelper dragHelper = ((SideSheetBehavior) settler.behavior).i;
        if (dragHelper == null || !dragHelper.continueSettling()) {
                 SideSheetBehavior behavior = (SideSheetBehavior) settler.behavior;
                 if (behavior.h == 2) {
                     behavior.s(settler.targetState);
                 }
                } else {
                 settler.settle(settler.targetState);
                }
            return;
        case 10:
                ClearIconDelegate clearIconDelegate = (ClearIconDelegate) target;
            clearIconDelegate.updateIcon(true);
            return;
        // The popup state is read once, and that same value drives both the icon and popupShowing,
        // so the two cannot disagree.
        case 11:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) target;
            boolean showing = dropdownIconDelegate.autoCompleteView.isPopupShowing();
            dropdownIconDelegate.updateIcon(showing);
            dropdownIconDelegate.popupShowing = showing;
            return;
        case 12:
                TextInputLayout textInputLayout = (TextInputLayout) target;
            textInputLayout.g.requestLayout();
            return;
        // Kind 13 reloads the slider's value from the current brightness, switches the system
        // brightness mode to automatic, and then redraws the slider.
        case 13:
                BrightnessPanelController panel = (BrightnessPanelController) target;
            BrightnessSliderView slider = (BrightnessSliderView) panel.view;
            slider.brightness = LauncherHelper.getCurrentBrightness();
            // getClass here throws NullPointerException if lock is null, before any setting is
            // written.
            Launcher.lock.getClass();
            // Writing system settings needs the WRITE_SETTINGS
            // permission, or putInt throws.
            Settings.System.putInt(Launcher.instance.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            slider.invalidate();
            return;
        case 14:
                MusicWidgetView musicWidget = (MusicWidgetView) target;
            MediaMetadata metadata = musicWidget.controller.getMetadata();
            // With no metadata (nothing playing) the title stays as it is.
            if (metadata != null) {
                musicWidget.title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
            }
            // The redraw happens with or without metadata, so the widget repaints even when the
            // title is unchanged.
            musicWidget.invalidate();
            return;
        // Kind 15 does nothing for a null listener. Otherwise it reloads the wallpaper, switches
        // the launcher to page -1, hides the secondary panel of the ClickHandler held by the
        // listener, and clears overlays.
        case 15:
                ColorSelectListener listener = (ColorSelectListener)target;
            int mode = WallpaperPreview.mode;
            if (listener != null) {
                     // These getClass calls fail fast with NullPointerException when the lock or
                     // the pager is missing.
                     Launcher.lock.getClass();
                     Launcher.instance.pager.getClass();
                     LauncherPager.loadWallpaper();
                     Launcher.instance.switchPage(-1);
                     // listener.target must be an app.crop.ClickHandler, or this cast throws.
                     app.crop.ClickHandler themeDialog = (app.crop.ClickHandler) listener.target;
                     RelativeLayout relativeLayout = (RelativeLayout) themeDialog.page.secondary;
                     relativeLayout.setVisibility(View.GONE);
                     LauncherHelper.clearOverlays();
                    }
            return;
        case 16:
                AnalogClockWidget clock = (AnalogClockWidget)target;
            // Returning before the post below ends the tick loop once the clock is detached.
            if (clock.detached) {
                  return;
                 }
            clock.initFormatters();
            clock.invalidate();
            long upTime = SystemClock.uptimeMillis();
            // schedule the next tick on the next full second
            long next = upTime - upTime % 1000 + 1000;
            // postAtTime takes a time on the uptimeMillis clock, the same clock next was computed
            // from.
            clock.handler.postAtTime( clock.ticker, next);
            return;
        // Kinds 17 to 28 and the default each refresh and redraw one widget, guarded by that
        // widget's attached or refreshing flag; only kind 22 posts a further tick.
        case 17:
                app.widget.DigitalClockWidget clock2 = (app.widget.DigitalClockWidget) target;
            if (clock2.attached) {
                      clock2.updateDate();
                      clock2.updateTime();
                      clock2.invalidate();
                     }
            return;
        case 18:
                app.widget.WeatherWidget weatherWidget1 = (app.widget.WeatherWidget) target;
            if (weatherWidget1.attached) {
                  weatherWidget1.refresh();
                  weatherWidget1.invalidate();
                 }
            return;
        case 19:
                app.widget2.ClockWidget clock4 = (app.widget2.ClockWidget) target;
            if (clock4.refreshing) {
                  clock4.updateTime();
                  clock4.invalidate();
                 }
            return;
        case 20:
                app.widget2.WeatherWidget weather = (app.widget2.WeatherWidget) target;
            if (weather.refreshing) {
                  weather.updateWeather();
                  weather.invalidate();
                 }
            return;
        case 21:
                app.clockwidget.CalendarWidget calendar2 = (app.clockwidget.CalendarWidget) target;
            if (calendar2.attached) {
                  calendar2.dayText = LauncherHelper.formatCurrentDate("EEEE");
                  calendar2.invalidate();
                 }
            return;
        case 22:
                app.clockwidget.DigitalClockWidget digitalClock = (app.clockwidget.DigitalClockWidget) target;
            // Kind 22 mirrors kind 16: a stopped clock returns without redrawing or rescheduling.
            if (digitalClock.stopped) {
                  return;
                 }
            digitalClock.updateTime();
            digitalClock.invalidate();
            long upTime2 = SystemClock.uptimeMillis();
            // schedule the next tick on the next full second
            long next2 = upTime2 - upTime2 % 1000 + 1000;
            digitalClock.handler.postAtTime( digitalClock.tickTask, next2);
            return;
        case 23:
                app.widget3.CalendarWidget calendar1 = (app.widget3.CalendarWidget)target;
            if (calendar1.attached) {
                      calendar1.day = LauncherHelper.formatCurrentDate("dd");
                      calendar1.weekday = LauncherHelper.formatCurrentDate("EEEE");
                      calendar1.month = LauncherHelper.formatCurrentDate("MMM");
                      calendar1.invalidate();
                     }
            return;
        case 24:
                app.widget3.WeatherWidget weatherWidget2 = (app.widget3.WeatherWidget) target;
            if (weatherWidget2.attached) {
                      weatherWidget2.loadWeather();
                      weatherWidget2.invalidate();
                     }
            return;
        case 25:
                DateWidget date = (DateWidget)target;
            if (date.attached) {
                  date.updateDate();
                  date.invalidate();
                 }
            return;
        case 26:
                widgets.DigitalClockWidget digitalClock1 = (widgets.DigitalClockWidget)target;
            if (digitalClock1.attached) {
                      digitalClock1.updateTime();
                      digitalClock1.invalidate();
                     }
            return;
        case 27:
                widgets.WeatherWidget weatherWidget = (widgets.WeatherWidget) target;
            if (weatherWidget.attached) {
                      weatherWidget.updateWeather();
                      weatherWidget.invalidate();
                     }
            return;
        case 28:
                app.widget5.ClockWidget dualClock = (app.widget5.ClockWidget) target;
            if (dualClock.attached) {
                            dualClock.updateDate();
                            dualClock.updateTime();
                            dualClock.invalidate();
                        }
            return;
        default:
                app.widget5.WeatherWidget weather2 = (app.widget5.WeatherWidget) target;
            if (weather2.attached) {
                  weather2.updateWeather();
                  weather2.invalidate();
                 }
        }
        
    }
}
