/*
 * Builds an icon settings screen with a header row, a dark strip that previews the dock's icons in
 * a DockLayout, and a scrollable area holding an IconSizeSlider that edits the launcher's icon
 * padding. createContentView collects up to dockIconCount items, taking the dock first and then
 * each workspace page, and pads any shortfall with placeholder items. It makes the page the
 * launcher's back handler and gives the slider a ColorChangeListener whose target is this page, so
 * slider changes can repaint previewGrid. pageType selects what saving and back do: type 0 applies
 * the launcher settings, and other types only clear overlays or navigate back.
 */
package app.dock2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.callbacks.BackHandler;
import app.launcher.panel.SettingsPanel;
import app.dock.DesktopPage;
import app.dock.IconView;
import app.launcher.LauncherItem;
import app.launcher.LauncherHelper;
import app.drawer3.TouchHandler;
import app.listeners.ClickHandler;
import listeners.ColorChangeListener;

import java.util.ArrayList;
import java.util.List;

public final class IconSettingsPage extends SettingsPanel implements BackHandler {
    /**
     * Type 0 makes hasSavedState and handleBack apply the launcher settings, and handleBack also
     * closes settings; any other value just clears overlays or navigates back. Only type 1 leaves
     * entries null.
     */
    public final int pageType;
    public ArrayList<SelectableView> placeholder = null;
    /**
     * Set in createContentView. IconSizeSlider.setValue reaches this field through its listener's
     * target and invalidates the IconView and AnimatedView children here, so it must be non-null
     * before the slider can change value.
     */
    public DockLayout previewGrid;
    /**
     * Holds the ArrayList of LauncherItem built in createContentView; it is typed Object, so it is
     * cast to List when handed to DockLayout.layoutItems.
     */
    public Object items;
    /**
     * An empty list for every pageType except 1, where it stays null.
     */
    public Object entries;

    public IconSettingsPage(int pageType) {
        this.pageType = pageType;
        if (pageType != 1) {
            entries = new ArrayList<LauncherItem>();
        }
    }

    public final View createContentView() {
        initialize();
        Launcher.Companion.getClass();
        // From here on the launcher's back handler is this page, so handleBack below decides by
        // pageType what back does.
        Launcher.instance.backHandler = this;
        LinearLayout pageLayout = new LinearLayout(launcher);
        DrawSteps.setParamsAndOrientation(-1, -1, pageLayout, 1);
        // The top padding is the same rowHeight + topInset offset that previewLayout is placed at
        // further down, so both start at the same height.
        pageLayout.setPadding(0, this.rowHeight + this.topInset, 0, 0);
        this.root.addView(pageLayout);
        addSettingRow(launcher.getResources().getString(R.string.iconSetting));
        this.arrowIcon.setOnClickListener(new ClickHandler(this, 18));

        LinearLayout listLayout = new LinearLayout(launcher);
        listLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setPadding(0, 0, 0, LauncherHelper.dpToPx(5.0f));
        listLayout.setBackgroundColor(Color.DKGRAY);
        pageLayout.addView(listLayout);

        // Local 40 dp row height, separate from the field this.rowHeight used for the offsets. It
        // sizes the caption row and, multiplied by 1.2, part of previewLayout's height.
        int rowHeight = LauncherHelper.dpToPx(40.0f);
        TextView textView = new TextView(launcher);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        listLayout.addView(textView);
        textView.setTextSize(14.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        DrawSteps.setTextFromRes(launcher, R.string.icons_preview, textView);
        // Counts collected items in order and is written into each item's flags, so placeholders
        // continue the numbering after real icons. Example: dockIconCount 5, three dock icons and
        // one page icon give real items flagged 0 to 3 and one placeholder flagged 4.
        int iconCount = 0;

        Launcher.Companion.getClass();
        Launcher launcherInstance = Launcher.instance;
        ArrayList items = new ArrayList();
        // Collects dock and page icons until the dock is full, then pads the rest with placeholder items.
        collect:
        {
            // With no dock, only the workspace pages are scanned.
            if (launcherInstance.dock != null) {
                for (int index = 0; index < launcherInstance.dock.getChildCount(); index++) {
                    View childView = launcherInstance.dock.getChildAt(index);
                    if (childView instanceof IconView) {
                        // Reaching dockIconCount breaks out of the whole labelled block, skipping
                        // the page scan and the padding loop, because the list is already full.
                        // With dockIconCount at 0 or below, the list stays empty.
                        if (items.size() >= launcherInstance.dockIconCount) {
                            break collect;
                        }
                        LauncherItem item = ((IconView) childView).getItem();
                        // The flags and extraFlags fields are written on the object that getItem
                        // returns.
                        item.flags = iconCount;
                        item.extraFlags = 0;
                        items.add(item);
                        iconCount++;
                    }
                }
            }
            // Pages are visited in getPageViewList order and children in child order; children
            // that are not IconView are skipped and use up no slot.
            for (int index = 0; index < launcherInstance.workspace.getPageViewList().size(); index++) {
                for (int idx = 0; idx < ((DesktopPage) launcherInstance.workspace.getPageViewList().get(index)).getChildCount(); idx++) {
                    View childView = ((DesktopPage) launcherInstance.workspace.getPageViewList().get(index)).getChildAt(idx);
                    if (childView instanceof IconView) {
                        if (items.size() >= launcherInstance.dockIconCount) {
                            break collect;
                        }
                        LauncherItem item = ((IconView) childView).getItem();
                        item.flags = iconCount;
                        item.extraFlags = 0;
                        items.add(item);
                        iconCount++;
                    }
                }
            }
            // Tops the list up to exactly dockIconCount. Each filler is a new LauncherItem of
            // itemType 7 with the fixed label, so the preview always shows dockIconCount slots,
            // even when there are fewer real icons. When the list is already full, the loop body
            // never runs.
            for (int count = items.size(); count < launcherInstance.dockIconCount; count++) {
                LauncherItem item = new LauncherItem();
                item.itemType = 7;
                item.flags = iconCount;
                item.extraFlags = 0;
                item.label = "Launcher Settings";
                items.add(item);
                iconCount++;
            }
        }
        this.items = items;
        this.previewGrid = new DockLayout(launcher);
        Launcher.Companion.getClass();
        Launcher launcherInstance2 = Launcher.instance;
        // The preview strip's height is dockPadding plus half of iconSize. Example: dockPadding 20
        // and iconSize 96 give 20 + 48 = 68 px.
        int iconHeight = launcherInstance2.dockPadding + (launcherInstance2.iconSize / 2);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, iconHeight);
        this.previewGrid.setLayoutParams(layoutParams);
        listLayout.addView(this.previewGrid);
        int left = Launcher.instance.getDockLeft();
        DockLayout dockGrid = this.previewGrid;
        // Despite the names, rows holds iconSize rather than a row count. columns and
        // dividerHeight are both iconSize / 2, and top is dockPadding; these are the values handed
        // to layoutItems.
        int rows = Launcher.instance.iconSize;
        int columns = rows / 2;
        int dividerHeight = rows / 2;
        int top = Launcher.instance.dockPadding;

        // previewGrid must be set before the slider listener is attached, because setValue reads it
        // through the owner.
        dockGrid.layoutItems(left, columns, dividerHeight, top, (List<LauncherItem>) this.items);

        LinearLayout contentLayout = new LinearLayout(launcher);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(contentParams);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        ScrollView scrollView = new ScrollView(launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contentLayout.addView(scrollView);

        LinearLayout scrollContent = new LinearLayout(launcher);
        scrollContent.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT));
        scrollContent.setY(this.margin);
        scrollContent.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(scrollContent);

        // There is 20 dp of margin on each side. Example: a screen 1080 px wide at 3 px per dp
        // gives a margin of 60 and a slider width of 1080 − 120 = 960.
        int sliderMargin = LauncherHelper.dpToPx(20.0f);
        int sliderWidth = Launcher.instance.screenWidth - (2 * sliderMargin);
        Launcher.instance.settings.getClass();
        Launcher.instance.settings.getClass();
        // IconSizeSlider's constructor only calls super, and its onDraw dereferences linePaint,
        // labelPaint, percentPaint, trackBounds and context. All of these are assigned here,
        // before the view is added and first drawn.
        IconSizeSlider slider = new IconSizeSlider(launcher);
        slider.iconPadding = 0.0f;
        slider.setWillNotDraw(false);
        Context context = launcher;
        slider.context = context;

        Paint lineP = new Paint(Paint.ANTI_ALIAS_FLAG);
        slider.linePaint = lineP;
        lineP.setColor(Color.WHITE);
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(3.0f);
        slider.trackBounds = new RectF();

        TextPaint labelP = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        slider.labelPaint = labelP;
        labelP.setColor(Color.WHITE);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the label text is 14 dp converted to pixels
        // and truncated to an int. The percent text below is 10 dp, done the same way.
        int titleSize = (int) TypedValue.applyDimension(1, 14.0f, slider.getResources().getDisplayMetrics());
        labelP.setTextSize((float) titleSize);
        labelP.setTextAlign(Paint.Align.LEFT);

        TextPaint percentP = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        slider.percentPaint = percentP;
        percentP.setColor(Color.WHITE);
        int percentSize = (int) TypedValue.applyDimension(1, 10.0f, slider.getResources().getDisplayMetrics());
        percentP.setTextSize((float) percentSize);
        percentP.setTextAlign(Paint.Align.CENTER);

        slider.setOnTouchListener(new TouchHandler(context, slider, 12));
        // The slider height is a quarter of its width. Example: width 960 gives height 240, which
        // leaves room for the label above the track and the percent row below it.
        int height = sliderWidth * 25 / 100;
        RelativeLayout.LayoutParams sliderParams = new RelativeLayout.LayoutParams(sliderWidth, height);
        sliderParams.setMargins(sliderMargin, LauncherHelper.dpToPx(30), 0, 0);
        // Starts from the launcher's current padding through setIconPaddingValue, which neither
        // vibrates nor writes back to the launcher, so opening the page changes nothing.
        slider.setIconPaddingValue(Launcher.instance.getIconPadding());
        slider.setLayoutParams(sliderParams);
        scrollContent.addView(slider);
        // The listener's target is this page, and IconSizeSlider.setValue casts it back to
        // IconSettingsPage. Any other target would fail that cast on the first change.
        slider.setOnIconPaddingChange(new ColorChangeListener(this, 12));
        Launcher.instance.settings.getClass();
        Launcher.instance.settings.getClass();
        pageLayout.addView(contentLayout);

        LinearLayout previewLayout = new LinearLayout(launcher);
        // The height is the preview strip's height plus 1.2 × the 40 dp caption row. Example: a
        // strip of 68 px and a caption row of 120 px give 68 + 144 = 212 px.
        previewLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((int) (Launcher.instance.dockPadding + (Launcher.instance.iconSize / 2) + (rowHeight * 1.2f)))));
        previewLayout.setOrientation(LinearLayout.VERTICAL);
        previewLayout.setY(this.rowHeight + this.topInset);
        // Being clickable, the view takes touches in its area instead of passing them to views
        // underneath it.
        previewLayout.setClickable(true);
        this.root.addView(previewLayout);
        return this.root;
    }

    /**
     * Every type clears overlays. Only type 0 applies the launcher settings and reports true; any
     * other type returns false.
     */
    @Override
    public final boolean hasSavedState() {
        switch(this.pageType)
        {
            case 0:
            {
                LauncherHelper.clearOverlays();
                Launcher.Companion.getClass();
                Launcher.instance.applySettings();
                return true;
            }
            default:
            {
                LauncherHelper.clearOverlays();
                return false;
            }
        }
    }

    /**
     * Always returns true, so back is never passed on. Type 0 applies settings and then closes
     * settings, in that order; any other type asks the launcher to navigate back.
     */
    @Override
    public final boolean handleBack() {
        switch(this.pageType)
        {
            case 0:
            {
                LauncherHelper.clearOverlays();
                Launcher.Companion.getClass();
                Launcher.instance.applySettings();
                Launcher.instance.closeSettings();
                return true;
            }
            default:
            {
                Launcher.Companion.getClass();
                Launcher.instance.navigateBack();
                return true;
            }
        }
    }

    /** The world-clock zone picker's item list (TimeZonePickerClickListener fills it and reads it back). */
    public Object iconGrid;

    /** Sets the header row's label, the text addSettingRow put next to the arrow. */
    public final void setTitle(String title) {
        ((TextView) ((ViewGroup) arrowIcon.getParent()).getChildAt(1)).setText(title);
    }
}
