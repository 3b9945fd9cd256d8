/*
 * Settings panel that lets the user pick the launcher theme colour, either from a fixed 7 x 5 grid
 * of swatches or from a colour dialog. buildView fills colorHexes, builds the grid with each
 * swatch passing its index to OptionClickListener, and makes the panel the launcher's back
 * handler. applyColor, which ApplyThemeTask calls on its worker thread, stores the colour, then
 * notifies registered widgets and refreshes home, dock, shortcut and search views. The applying
 * flag, set and cleared by ApplyThemeTask and ThemeClickListener, makes handleBack ignore back
 * presses and hasSavedState keep the overlay while a change runs.
 */
package app.theme;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.callbacks.ActionCallbacks;
import app.callbacks.BackHandler;
import app.colorpicker.OptionClickListener;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.WidgetRegistry;
import app.launcher.panel.SettingsPanel;

import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.colorpicker2.ConfirmDialog;

import java.util.ArrayList;
import java.util.Iterator;

import widgets.BatteryListener;
import widgets.ClockListener;
import widgets.MusicPlayerListener;
import widgets.WeatherListener;
import widgets.WeatherWidget;
import widgets.WidgetListener;

public final class ThemeColorPanel extends SettingsPanel
    implements BackHandler
{

    /**
     * Last dialog opened by the "more" button; hasSavedState cancels it if set.
     */
    public ConfirmDialog colorDialog;
    /**
     * Hex strings without a leading '#', in grid order; entry row*5+column gives a swatch its
     * colour.
     */
    public final ArrayList colorHexes;
    /**
     * True from ApplyThemeTask.onPreExecute until onPostExecute or the notice's OK tap clears it.
     */
    public boolean applying;

    public ThemeColorPanel()
    {
        colorHexes = new ArrayList();
        applying = false;
    }

    /**
     * The colour goes to Launcher and preferences first, then each non-null widget list in the
     * registry is walked by index and told of the change; a null list is skipped and an empty one
     * loops zero times.
     */
    public static void applyColor(ThemeColorPanel panel, String s)
    {
        Launcher.instance.themeColor = s;
        AppContext.getInstance().prefs.putString(R.string.pref_key__theme_color, s);
        WidgetRegistry widgetregistry = Launcher.instance.getWidgetRegistry();
        if (widgetregistry.clockWidgets != null)
        {
            ArrayList arraylist = widgetregistry.clockWidgets;
            int j = 0;
            for (int k = arraylist.size(); j < k; j++)
            {
                ClockListener clocklistener = (ClockListener)arraylist.get(j);
                clocklistener.onThemeColorChanged(s);
            }

        }
        if (widgetregistry.weatherWidgets != null)
        {
            ArrayList arraylist1 = widgetregistry.weatherWidgets;
            int l = 0;
            for (int i1 = arraylist1.size(); l < i1; l++)
            {
                ((WeatherWidget)arraylist1.get(l)).getClass();
            }

        }
        if (widgetregistry.noteWidgets != null)
        {
            ArrayList arraylist2 = widgetregistry.noteWidgets;
            int j1 = 0;
            for (int k1 = arraylist2.size(); j1 < k1; j1++)
            {
                WidgetListener widgetlistener = (WidgetListener)arraylist2.get(j1);
                widgetlistener.onThemeColorChanged(s);
            }

        }
        if (widgetregistry.calendarWidgets != null)
        {
            ArrayList arraylist3 = widgetregistry.calendarWidgets;
            int l1 = 0;
            for (int i2 = arraylist3.size(); l1 < i2; l1++)
            {
                BatteryListener batterylistener = (BatteryListener)arraylist3.get(l1);
                batterylistener.onThemeColorChanged(s);
            }

        }
        if (widgetregistry.batteryWidgets != null)
        {
            ArrayList arraylist4 = widgetregistry.batteryWidgets;
            int j2 = 0;
            for (int k2 = arraylist4.size(); j2 < k2; j2++)
            {
                WeatherListener weatherlistener = (WeatherListener)arraylist4.get(j2);
                weatherlistener.onThemeColorChanged(s);
            }

        }
        if (widgetregistry.gadgetWidgets != null)
        {
            Iterator iterator = widgetregistry.gadgetWidgets.iterator();
            // One null entry per such widget (WidgetRegistry keeps no view for it), so there is
            // nothing to recolour.
            while (iterator.hasNext())
            {
                iterator.next();
            }
        }
        // The do/while runs once, because the break after the for loop ends it on the first pass.
        if (widgetregistry.sliderWidgets != null)
        {
            ArrayList arraylist5 = widgetregistry.sliderWidgets;
            do
            {
                int l2 = 0;
                for (int i3 = arraylist5.size(); l2 < i3; l2++)
                {
                    MusicPlayerListener musicplayerlistener = (MusicPlayerListener)arraylist5.get(l2);
                    musicplayerlistener.onThemeColorChanged(s);
                }

                break;
            } while (true);
        }
        // Non-widget views follow: the ticker's swipe-end handler runs, home and dock are
        // invalidated so they redraw, and shortcut views and the search bar are refreshed.
        if (widgetregistry.ticker != null)
        {
            widgetregistry.ticker.onSwipeEnd();
        }
        if (Launcher.instance.homeView != null)
        {
            Launcher.instance.homeView.invalidate();
        }
        if (Launcher.instance.dockView != null)
        {
            Launcher.instance.dockView.invalidate();
        }
        if (widgetregistry.shortcutViews != null)
        {
            Iterator iterator1 = widgetregistry.shortcutViews.iterator();
            // Loops until the iterator is exhausted; each element must be an ActionCallbacks or
            // the cast throws.
            do
            {
                if (!iterator1.hasNext())
                {
                    break;
                }
                ActionCallbacks actioncallbacks = (ActionCallbacks)iterator1.next();
                actioncallbacks.refresh();
            } while (true);
        }
        if (widgetregistry.placeholders != null)
        {
            Iterator iterator2 = widgetregistry.placeholders.iterator();
            // One null entry per such widget (WidgetRegistry keeps no view for it), so there is
            // nothing to recolour.
            while (iterator2.hasNext())
            {
                iterator2.next();
            }
        }
        if (widgetregistry.searchBar != null)
        {
            widgetregistry.searchBar.refresh();
        }
        // The wallpaper colour index is reset to -1 and the theme colour is also stored as the
        // wallpaper colour.
        panel.prefs.putInt(R.string.pref_key__wallpaper_color_index, -1);
        panel.prefs.putString(R.string.pref_key__wallpaper_color, s);
        if (-1 != Launcher.instance.getWallpaperMode())
        {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            if (panel.host != null)
            {
                panel.host.getWindowManager().getDefaultDisplay().getRealMetrics(displaymetrics);
            }
            // The zero check avoids division by zero when host is null and the metrics stay unset;
            // integer division gives 0 on a portrait screen, e.g. 1080 / 2400.
            int ratio = displaymetrics.heightPixels == 0 ? 0 : displaymetrics.widthPixels / displaymetrics.heightPixels;
            int displayWidth = Launcher.instance.displayWidth;
        }
    }

    public final View buildView()
    {
        initialize();
        // From here on, back presses go to handleBack.
        Launcher.instance.backHandler = this;
        ArrayList arraylist = colorHexes;
        // Eight groups of four plus three single entries give exactly the 35 colours the 7 x 5
        // grid reads; the list is appended to, not cleared, so a later call only adds entries past
        // index 34.
        DrawSteps.addFour(arraylist, "FF0000", "FFCD02", "0BD318", "87CEFA");
        DrawSteps.addFour(arraylist, "01FDD7", "FF2D55", "C86EDF", "808000");
        DrawSteps.addFour(arraylist, "E91E63", "F0A30A", "A04000", "647687");
        DrawSteps.addFour(arraylist, "EF4DB6", "b3ffb3", "6A00FF", "A20025");
        DrawSteps.addFour(arraylist, "FFFFFF", "CCCCCC", "76608A", "87794E");
        DrawSteps.addFour(arraylist, "D80073", "6D8764", "825A2C", "4d79ff");
        DrawSteps.addFour(arraylist, "ff6600", "AA00FF", "1BA1E2", "026911");
        DrawSteps.addFour(arraylist, "82305f", "9e8c00", "f5b66e", "d3fc19");
        arraylist.add("b0e69a");
        arraylist.add("217f8a");
        arraylist.add("abe7eb");
        LinearLayout container = new LinearLayout(launcher);
        DrawSteps.setParamsAndOrientation(-1, -1, container, 1);
        container.setPadding(0, rowHeight + topInset, 0, 0);
        root.addView(container);
        addSettingRow(launcher.getResources().getString(R.string.themeColor));
        // Action 0 runs handleBack, so the arrow also does nothing while applying.
        arrowIcon.setOnClickListener(new ThemeClickListener(this, 0));
        ScrollView scrollview = new ScrollView(launcher);
        scrollview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // With screenWidth 1080 and margin 20, the grid is 1000 wide at x 40, cells are 200 square
        // and swatches 140 square, centred in each cell.
        int gridWidth = screenWidth - margin * 4;
        LinearLayout grid = new LinearLayout(launcher);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(gridWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        grid.setLayoutParams(layoutparams);
        grid.setX(margin * 2);
        layoutparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        grid.setOrientation(LinearLayout.VERTICAL);
        scrollview.addView(grid);
        int cellSize = gridWidth / 5;
        int swatchSize = cellSize - margin * 3;
        // 7 rows of 5 swatches, one per entry in colorHexes
        for (int row = 0; row < 7; row++)
        {
            LinearLayout rowLayout = new LinearLayout(launcher);
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(gridWidth, cellSize));
            grid.addView(rowLayout);
            rowLayout.setBackgroundColor(0);
            for (int column = 0; column < 5; column++)
            {
                RelativeLayout relativelayout = new RelativeLayout(launcher);
                relativelayout.setLayoutParams(new RelativeLayout.LayoutParams(cellSize, cellSize));
                relativelayout.setBackgroundColor(0);
                RelativeLayout relativelayout1 = new RelativeLayout(launcher);
                RelativeLayout.LayoutParams layoutparams1 = new RelativeLayout.LayoutParams(swatchSize, swatchSize);
                layoutparams1.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativelayout1.setLayoutParams(layoutparams1);
                relativelayout1.setBackgroundColor(0);
                relativelayout.addView(relativelayout1);
                // Swatch colour is entry row*5+column, e.g. row 2, column 3 is index 13;
                // OptionClickListener receives the same index.
                LauncherHelper.setOvalBackground(relativelayout1, (String)arraylist.get(row * 5 + column), "000000", margin / 8);
                rowLayout.addView(relativelayout);
                relativelayout1.setOnClickListener(new OptionClickListener(this, row * 5 + column, 3));
            }

        }

        // The button is 60% of the screen wide and offset 15% from the grid's left: for 1080 it is
        // 648 x 154 at x 162.
        int buttonHeight = screenWidth / 7;
        RelativeLayout relativelayout2 = new RelativeLayout(launcher);
        ViewGroup.MarginLayoutParams marginlayoutparams2 = new LinearLayout.LayoutParams(screenWidth * 60 / 100, buttonHeight);
        marginlayoutparams2.setMargins(margin / 2, margin * 2, margin / 2, margin);
        relativelayout2.setLayoutParams(marginlayoutparams2);
        relativelayout2.setX((float)(screenWidth * 15) / 100F);
        relativelayout2.setBackgroundColor(0);
        LauncherHelper.setCornerBackground(relativelayout2, "00000000", titleTextColor, margin / 4, 5);
        TextView textview = new TextView(launcher);
        RelativeLayout.LayoutParams layoutparams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, buttonHeight);
        layoutparams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        textview.setLayoutParams(layoutparams2);
        textview.setText(launcher.getResources().getString(R.string.more) + " " + launcher.getResources().getString(R.string.themeColor));
        textview.setGravity(Gravity.CENTER);
        textview.setPadding(10, 10, 10, 10);
        LauncherHelper.styleText(textview, 16, textSize, titleTextColor, typeface, 0);
        relativelayout2.addView(textview);
        // Action 1 opens the colour dialog through ThemeClickListener.
        textview.setOnClickListener(new ThemeClickListener(this, 1));
        grid.addView(relativelayout2);
        container.addView(scrollview);
        return root;
    }

    @Override
    public final boolean handleBack()
    {
        // While a change is applying, back is consumed without closing settings; true is returned
        // either way.
        if (!applying)
        {
            Launcher.instance.closeSettings();
        }
        return true;
    }

    @Override
    public final boolean hasSavedState()
    {
        // Any open colour dialog is cancelled, whether or not a change is running.
        if (colorDialog != null)
        {
            colorDialog.dialog.cancel();
        }
        if (applying)
        {
            return true;
        } else
        {
            LauncherHelper.clearOverlays();
            return false;
        }
    }

}
