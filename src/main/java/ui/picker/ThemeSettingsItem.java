/*
 * Settings panel for one launcher item that builds either a color grid (option 0) or a dark/light
 * font toggle (option 1) into the given layout; any other option adds nothing. Both options take
 * their sizes from the launcher's screen width. applyColorCode and FontStyleListener each update
 * the preview and the matching live WidgetView, then save the home layout.
 */
package ui.picker;

import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;


import app.launcher.LauncherItem;
import app.launcher.LauncherHelper;
import app.launcher.TargetArea;
import app.launcher.panel.SettingsPanel;
import app.callbacks.BackHandler;
import app.widget7.WidgetView;
import listeners.ColorChangeListener;
import app.drawer3.TouchHandler;

public final class ThemeSettingsItem extends SettingsPanel
    implements BackHandler
{

    public final void buildOptions(LinearLayout linearlayout, int i)
    {
        if (i == 0)
        {
            Launcher.Companion.getClass();
            int screenWidth = Launcher.instance.screenWidth;
            // With a screen width of 1080, margin is 54, the usable width is 972, and each of the
            // five cells is (972 - 4 * 54) / 5 = 151 after truncation, leaving room for four
            // margin-wide gaps.
            float margin = (float)screenWidth * 0.05F;
            int width = (int)((float)screenWidth - 2.0F * margin);
            int cellSize = (int)(((float)width - 4.0F * margin) / 5.0F);
            Launcher launcher = this.launcher;
            ColorGridView colorGrid = new ColorGridView(launcher, cellSize, margin);
            // The cast applies to the sum before scaling, so 11 * 54 + 151 * 10 = 2104, which
            // becomes 841 after the integer * 40 / 100.
            int height = (int)(11.0F * margin + cellSize * 10) * 40 / 100;
            colorGrid.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(width, height));
            optionsContainer.setX(margin);
            optionsContainer.removeAllViews();
            linearlayout.addView(colorGrid);
            colorGrid.setOnTouchListener(new ColorGridTouchListener(colorGrid, launcher, margin));

            // Only a key longer than two characters loads the item's stored color into the grid.
            if (itemKey.length() > 2)
            {
                colorGrid.setColorCode(itemInfo.color);
            }
            
            colorGrid.setOnColorSelectListener(
                    new ColorChangeListener(this, 18));
        }
        else if (i == 1)
        {
            Launcher.Companion.getClass();
            int screenWidth = Launcher.instance.screenWidth;
            float margin = (float)screenWidth * 0.05F;
            int width = (int)((float)screenWidth - 2.0F * margin);
            // This is the same height base as the color grid, 2104 at width 1080, and the toggle
            // takes 30 percent of it, 631.
            int gridHeight = (int)(11.0F * margin + (int)(((float)width - 4.0F * margin) / 5.0F) * 10);
            Launcher host = this.launcher;
            DarkFontToggleView toggle = new DarkFontToggleView(host);
            toggle.darkFontSelected = 0;
            toggle.darkLabel = "";
            toggle.lightLabel = "";
            toggle.margin = margin;
            // radius is 0.8 * margin and the dot is half of that, so 43.2 and 21.6 for a margin of
            // 54.
            toggle.selectedRadius = (toggle.radius = 0.8F * margin) * 0.5F;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            toggle.paint = paint;
            paint.setStyle(Paint.Style.FILL);
            new RectF();
            toggle.circleRect = new RectF();
            toggle.bottomRect = new RectF();
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the label size is 17 dp converted to
            // pixels and truncated to an int.
            paint.setTextSize((int) TypedValue.applyDimension(1, 17F, toggle.getResources().getDisplayMetrics()));
            paint.setTextAlign(Paint.Align.LEFT);
            toggle.darkLabel = host.getResources().getString(R.string.dark_fonts);
            toggle.lightLabel = host.getResources().getString(R.string.light_fonts);
            toggle.setOnTouchListener(new TouchHandler(host, toggle, 20));
            toggle.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(width, gridHeight * 30 / 100));
            optionsContainer.setX(margin);
            optionsContainer.removeAllViews();
            linearlayout.addView(toggle);
            
            // spanY holds the font choice, the same field FontStyleListener writes, so the toggle
            // opens on the saved value.
            toggle.setDarkFontSelected(itemInfo.spanY);
            toggle.setOnFontColorListener(new FontStyleListener(this));
        }
    }

    public static void applyColorCode(ThemeSettingsItem panel, String s)
    {
        WidgetView preview = panel.preview;
        // The color is replaced only when it differs, but the preview is invalidated in both
        // cases.
        if (!preview.item.color.equals(s))
            preview.item.color = String.valueOf(s);
        preview.invalidate();
        View view;
        if (panel.itemInfo.containerType == TargetArea.Widget)
        {
            Launcher.Companion.getClass();
            view = Launcher.instance.widgetPage.getViewAtCell(panel.itemInfo.flags, panel.itemInfo.extraFlags);
        } else
        {
            Launcher.Companion.getClass();
            view = Launcher.instance.workspace.getCurrentPageView().getViewAtCell(panel.itemInfo.flags, panel.itemInfo.extraFlags);
        }
        if (view instanceof WidgetView)
        {
            WidgetView widgetView = (WidgetView) view;
            if (!widgetView.item.color.equals(s))
                widgetView.item.color = String.valueOf(s);
            widgetView.invalidate();
            Launcher.Companion.getClass();
            LauncherHelper.saveHomeLayout(Launcher.instance.workspace, Launcher.instance.homeState);
        }
    }

    @Override
    public final boolean handleBack()
    {
        LauncherHelper.clearOverlays();
        Launcher.Companion.getClass();
        Launcher.instance.refresh();
        // Returning true consumes the back press after overlays are closed and the launcher is
        // refreshed.
        return true;
    }

    @Override
    public final boolean hasSavedState()
    {
        LauncherHelper.clearOverlays();
        return true;
    }

    public LauncherItem itemInfo;
    public String itemKey;
    public LinearLayout optionsContainer;
    public String title;
    public WidgetView preview;
    public TwoTabView tabView;
    public View contentView;
    public String colorHex, alphaHex;
}
