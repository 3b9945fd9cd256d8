/*
 * Builds one of several launcher settings screens, chosen by the kind given at construction, and
 * answers back presses and state checks for it. createView runs initialize, adds the chosen layout
 * to root and returns root; for every kind except 1 it also stores this panel as the launcher's
 * backHandler. The untyped primary and secondary fields hold different objects per kind, so every
 * reader must cast to what that kind's branch stored. Kind 0 has no case in createView and builds
 * the themes screen, yet handleBack and hasSavedState treat kind 0 separately. saveLockedApps
 * rewrites the locked-apps table from secondary, and handleBack and hasSavedState call it for kind
 * 2 only after the static lockedAppsChanged flag is set.
 */
package app.crop;

import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BackHandler;
import app.db.LauncherDatabase;
import app.dock.IconButtonView;
import app.dock.PageIndicatorView;
import app.drawer3.TouchHandler;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.RsaStringDecryptor;
import app.launcher.panel.SettingsPanel;
import app.lock2.DialogListener;
import app.lock2.SecurityAnswerListener;
import app.tasks.BackgroundTask;
import app.theme.dialog.ThemeAdapter;
import app.toggle.ControlCenterButton;
import app.toggle.SettingsButton;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.listeners.ClickHandler;

import f7.ThemeItem;

import listeners.ColorChangeListener;

import launcher.home.layout.ColorSelectListener;


import java.util.ArrayList;

public final class PagePanel extends SettingsPanel implements BackHandler {
    /**
     * Picks the branch in createView, handleBack and hasSavedState; it is final, so one panel
     * never switches screens.
     */
    public final int kind;
    /**
     * Kind 1 stores the answer EditText here, kind 2 the locked-app RecyclerView, kind 3 the
     * right-hand IconButtonView, and other kinds the ThemeItem list.
     */
    public Object primary;
    /**
     * Kind 1 stores the hidden hint TextView here, kind 3 the left-hand IconButtonView, and other
     * kinds the RelativeLayout holding the theme grid; saveLockedApps reads it as a LauncherItem
     * list, and createView does not assign it for kind 2.
     */
    public Object secondary;

    public PagePanel(int kind) {
        this.kind = kind;
    }

    // Builds the panel for this kind: 1 password reset, 2 locked apps, 3 quick action, otherwise themes.
    public final View createView() {
        switch (this.kind) {
            case 1: {
                // Every branch calls initialize first, before it uses root, margin, rowHeight or
                // the other inherited layout fields.
                initialize();
                LinearLayout parent = new LinearLayout(launcher);
                parent.setLayoutParams(root.getLayoutParams());
                parent.setOrientation(LinearLayout.VERTICAL);
                // Shifted down by one rowHeight, which leaves space at the top of root.
                parent.setY(rowHeight);
                // rowColor is a hex string without the leading '#'; Color.parseColor throws
                // IllegalArgumentException if the joined string is not a valid color.
                parent.setBackgroundColor(Color.parseColor("#" + rowColor));
                root.addView(parent);
                addSettingRow(launcher.getResources().getString(R.string.resetPassw));
                TextView questionLabel = new TextView(launcher);
                questionLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(launcher, R.string.lucky_number, questionLabel);
                // Padding is given in multiples of margin; with margin 10 this is left 30, top 80,
                // right 10 and bottom 15, because integer 30/2 is 15.
                questionLabel.setPadding(margin * 3, margin * 8, margin, margin * 3 / 2);
                parent.addView(questionLabel);
                LauncherHelper.styleText(questionLabel, 14, textSize, titleTextColor, typeface, Typeface.NORMAL);
                TextView answerLabel = new TextView(launcher);
                LinearLayout.LayoutParams answerParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                answerParams.setMargins(margin, margin * 5 / 2, margin, margin);
                answerLabel.setLayoutParams(answerParams);
                com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(launcher, R.string.answer, answerLabel);
                LauncherHelper.styleText(answerLabel, 14, textSize, titleTextColor, typeface, Typeface.NORMAL);
                int padding = margin;
                // A new EditText replaces primary on every call for this kind, so any earlier
                // reference to the field goes stale.
                this.primary = new EditText(launcher);
                // The field is 90% of the screen width and is shifted right by 5%, so it sits
                // centred; on a 1080 px wide screen it is 972 px wide and starts at x 54.
                LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams((screenWidth * 90 / 100),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                ((EditText) this.primary).setPadding(padding, padding, padding, padding);
                ((EditText) this.primary).setLayoutParams(inputParams);
                ((EditText) this.primary).setX((screenWidth * 5 / 100f));
                ((EditText) this.primary).setHint(launcher.getResources().getString(R.string.writeAnswerHint));
                ((EditText) this.primary).setHintTextColor(Color.GRAY);
                ((EditText) this.primary).setInputType(InputType.TYPE_CLASS_NUMBER);
                parent.addView((EditText) this.primary);
                LauncherHelper.styleText((EditText) this.primary, 14, textSize, titleTextColor, typeface, Typeface.NORMAL);
                LauncherHelper.setRoundedBackground((EditText) this.primary, "00000000", titleTextColor, 2, 10);
                // The hint starts as GONE, and nothing in createView makes it visible.
                this.secondary = new TextView(launcher);
                LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ((TextView) this.secondary).setLayoutParams(hintParams);
                com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(launcher, R.string.answerHintNeed, ((TextView) this.secondary));
                ((TextView) this.secondary).setVisibility(View.GONE);
                ((TextView) this.secondary).setGravity(Gravity.CENTER);
                parent.addView((TextView) this.secondary);
                LauncherHelper.styleText((TextView) this.secondary, 14, textSize, titleTextColor, typeface, Typeface.NORMAL);
                ((TextView) this.secondary).setOnClickListener(new SecurityAnswerListener(this, 0));
                LinearLayout bottomBar = new LinearLayout(launcher);
                // The bar is a sixth of the screen width high, for example 180 px on a 1080 px
                // wide screen.
                LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenWidth / 6);
                bottomBar.setPadding(padding, padding * 3 / 2, padding * 3, padding);
                bottomBar.setLayoutParams(barParams);
                parent.addView(bottomBar);
                // RIGHT gravity pushes the Next button to the right end of the bar.
                bottomBar.setGravity(Gravity.RIGHT);
                TextView spacer = new TextView(launcher);
                LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(screenWidth / 3, LinearLayout.LayoutParams.MATCH_PARENT);
                spacer.setLayoutParams(spacerParams);
                TextView nextButton = new TextView(launcher);
                // Horizontal padding scales with the screen height (1920 / 25 gives 76 px after
                // integer division), while vertical padding is twice margin.
                int btnPadH = screenHeight / 25;
                int btnPadV = margin * 2;
                nextButton.setPadding(btnPadH, btnPadV, btnPadH, btnPadV);
                nextButton.setText(launcher.getResources().getString(R.string.next));
                bottomBar.addView(nextButton);
                LauncherHelper.setRoundedBackground(nextButton, "00000000", titleTextColor, 2, 10);
                LauncherHelper.styleText(nextButton, 14, textSize, titleTextColor, typeface, Typeface.NORMAL);
                nextButton.setOnClickListener(new SecurityAnswerListener(this, 1));
                // arrowIcon is inherited; kinds 1 and 3 and the themes screen each attach their
                // own listener to it, and kind 2 leaves it unchanged.
                arrowIcon.setOnClickListener(new SecurityAnswerListener(this, 2));
                break;
            }
            case 2: {
                initialize();
                // Calling getClass() on Launcher.lock only throws NullPointerException when lock
                // is null; it has no other effect.
                Launcher.lock.getClass();
                // Stores this panel in the launcher's backHandler field, typed by the BackHandler
                // interface that this class implements through handleBack and hasSavedState.
                Launcher.instance.backHandler = this;
                RelativeLayout lockedLayout = new RelativeLayout(Launcher.instance);
                lockedLayout.setLayoutParams(root.getLayoutParams());
                lockedLayout.setPadding(0, topInset, 0, 0);
                root.addView(lockedLayout);
                LinearLayout lockedContent = new LinearLayout(Launcher.instance);
                lockedContent.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                lockedContent.setBackgroundColor(Color.parseColor("#" + rowColor));
                lockedContent.setOrientation(LinearLayout.VERTICAL);
                lockedLayout.addView(lockedContent);
                // The toolbar is a sixth of the screen width high and the icon padding is a
                // quarter of that; on a 1080 px wide screen that is 180 px and 45 px, leaving a 90
                // px icon.
                int barHeight = Launcher.instance.screenWidth / 6;
                int iconPadding = barHeight / 4;
                LinearLayout barLayout = new LinearLayout(Launcher.instance);
                barLayout.setLayoutParams(new LinearLayout.LayoutParams(Launcher.instance.screenWidth, barHeight));
                barLayout.setOrientation(LinearLayout.HORIZONTAL);
                barLayout.setBackgroundColor(Color.parseColor("#" + rowColor));
                lockedContent.addView(barLayout);
                ImageView backIcon = new ImageView(Launcher.instance);
                backIcon.setLayoutParams(new LinearLayout.LayoutParams(barHeight, barHeight));
                backIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                backIcon.setImageResource(R.drawable.ic_back);
                // Both toolbar icons are tinted with accentColor, which is also a hex string
                // without the '#'.
                backIcon.setColorFilter(Color.parseColor("#" + accentColor));
                barLayout.addView(backIcon);
                // DialogListener gets code 0 on the back icon and code 1 on the menu icon below.
                backIcon.setOnClickListener(new DialogListener(this, 0));
                TextView titleLabel = new TextView(Launcher.instance);
                // The title asks for eleven twelfths of the screen width (990 px at 1080), with
                // weight 1 and a right margin of one barHeight, and the horizontal row sizes it
                // against the two icons.
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(Launcher.instance.screenWidth - Launcher.instance.screenWidth / 12,
                        barHeight, 1f);
                titleParams.setMargins(0, 0, barHeight, 0);
                titleLabel.setLayoutParams(titleParams);
                com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(launcher, R.string.locked_app, titleLabel);
                LauncherHelper.styleText(titleLabel, 18, textSize, titleTextColor, typeface, Typeface.BOLD);
                titleLabel.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                barLayout.addView(titleLabel);
                ImageView menuIcon = new ImageView(Launcher.instance);
                menuIcon.setLayoutParams(new LinearLayout.LayoutParams(barHeight, barHeight));
                menuIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                menuIcon.setImageResource(R.drawable.dots_vertical);
                menuIcon.setColorFilter(Color.parseColor("#" + accentColor));
                barLayout.addView(menuIcon);
                menuIcon.setOnClickListener(new DialogListener(this, 1));
                RelativeLayout divider = new RelativeLayout(Launcher.instance);
                // A 1 px high strip in dividerColor sits between the toolbar and the list.
                divider.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1));
                divider.setBackgroundColor(Color.parseColor("#" + dividerColor));
                lockedContent.addView(divider);
                this.primary = new RecyclerView(Launcher.instance, null);
                // Height 0 with weight 1 makes the list take whatever height is left under the
                // toolbar and the divider.
                LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, 0, 1);
                ((RecyclerView) this.primary).setLayoutParams(listParams);
                ((RecyclerView) this.primary).setY(rowHeight * 10 / 100f);
                lockedContent.addView((RecyclerView) this.primary);
                // A GridLayoutManager with one span lays items out as a single column; it is held
                // through its LinearLayoutManager superclass, where setOrientation is declared.
                LinearLayoutManager layoutManager = new GridLayoutManager(launcher, 1);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                ((RecyclerView) this.primary).setLayoutManager(layoutManager);
                // The task runs asynchronously with an empty argument array, and createView
                // returns root without waiting for it.
                new BackgroundTask(this).execute(new String[0]);
                break;
            }
            case 3: {
                initialize();
                Launcher.lock.getClass();
                Launcher.instance.backHandler = this;
                LinearLayout actionLayout = new LinearLayout(launcher);
                // The last argument, 1, equals LinearLayout.VERTICAL.
                com.google.android.gms.internal.ads.DrawSteps.setParamsAndOrientation(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, actionLayout, 1);
                // Top padding skips topInset plus one rowHeight.
                actionLayout.setPadding(0, topInset + rowHeight, 0, 0);
                root.addView(actionLayout);
                addSettingRow(launcher.getResources().getString(R.string.quick_action));
                arrowIcon.setOnClickListener(new ClickHandler(this, 21));
                LinearLayout previewLayout = new LinearLayout(launcher);
                LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                previewLayout.setLayoutParams(previewParams);
                previewLayout.setOrientation(LinearLayout.VERTICAL);
                previewLayout.setPadding(0, 0, 0, LauncherHelper.dpToPx(5f));
                previewLayout.setBackgroundColor(Color.DKGRAY);
                actionLayout.addView(previewLayout);
                // This local shadows the inherited screenHeight; it holds a 40 dp label height
                // converted to pixels, not a screen size.
                int screenHeight = LauncherHelper.dpToPx(40f);
                TextView previewText = new TextView(launcher);
                previewText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight));
                previewLayout.addView(previewText);
                previewText.setTextSize(14f);
                previewText.setGravity(Gravity.CENTER);
                previewText.setTextColor(Color.WHITE);
                previewText.setText(launcher.getResources().getString(R.string.action_button_preview));
                RelativeLayout canvasLayout = new RelativeLayout(launcher);
                // The preview strip is the full screen width and 1.5 cells tall, for example 300
                // px when cellHeight() is 200.
                canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, (int) (Launcher.instance.cellHeight() * 1.5f)));
                canvasLayout.setBackgroundColor(Color.parseColor("#80FF0000"));
                previewLayout.addView(canvasLayout);
                PageIndicatorView indicatorView =
                        new PageIndicatorView(Launcher.instance, Launcher.instance.cellWidth(), Launcher.instance.cellHeight(), Launcher.instance.cellHeight() / 7);
                ViewGroup.LayoutParams indicatorParams = new ViewGroup.LayoutParams(Launcher.instance.cellWidth(), Launcher.instance.cellHeight());
                // x is half the screen width minus half a cell width, which centres the view; y is
                // 0.75 cell minus half a cell, so a one-cell-tall view is centred in the 1.5-cell
                // strip.
                indicatorView.setX((float) (Launcher.instance.screenWidth / 2 - Launcher.instance.cellWidth() / 2));
                indicatorView.setY(Launcher.instance.cellHeight() * 0.75f - Launcher.instance.cellHeight() / 2);
                indicatorView.setLayoutParams(indicatorParams);
                canvasLayout.addView(indicatorView);
                this.primary = new IconButtonView(Launcher.instance, Launcher.instance.cellHeight(), Launcher.instance.cellHeight(), Launcher.instance.cellHeight() / 7, 0);
                ViewGroup.LayoutParams primaryParams = new ViewGroup.LayoutParams(Launcher.instance.cellHeight(), Launcher.instance.cellHeight());
                ((IconButtonView) this.primary).setX((float) ((Launcher.instance.screenWidth / 2 + Launcher.instance.cellWidth() / 2) + Launcher.instance.cellHeight() * 0.5f));
                ((IconButtonView) this.primary).setY(Launcher.instance.cellHeight() * 0.75f - Launcher.instance.cellHeight() / 2);
                ((IconButtonView) this.primary).setLayoutParams(primaryParams);
                canvasLayout.addView((IconButtonView) this.primary);
                this.secondary = new IconButtonView(Launcher.instance, Launcher.instance.cellHeight(), Launcher.instance.cellHeight(), Launcher.instance.cellHeight() / 7, 1);
                ViewGroup.LayoutParams secondaryParams = new ViewGroup.LayoutParams(Launcher.instance.cellHeight(), Launcher.instance.cellHeight());
                ((IconButtonView) this.secondary).setX((float) ((Launcher.instance.screenWidth / 2 - Launcher.instance.cellWidth() / 2) - Launcher.instance.cellHeight() * 1.5f));
                ((IconButtonView) this.secondary).setY(Launcher.instance.cellHeight() * 0.75f - Launcher.instance.cellHeight() / 2);
                ((IconButtonView) this.secondary).setLayoutParams(secondaryParams);
                canvasLayout.addView((IconButtonView) this.secondary);
                LinearLayout controlLayout = new LinearLayout(launcher);
                // controlLayout wraps a ScrollView around a vertical container, so the option
                // buttons scroll when they are taller than the space left.
                controlLayout.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT));
                controlLayout.setOrientation(LinearLayout.VERTICAL);
                ScrollView controlScroll = new ScrollView(launcher);
                controlScroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                controlLayout.addView(controlScroll);
                LinearLayout optionsContainer = new LinearLayout(launcher);
                optionsContainer.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT));
                // setY translates the container by margin px rather than setting a layout margin.
                optionsContainer.setY(margin);
                optionsContainer.setOrientation(LinearLayout.VERTICAL);
                controlScroll.addView(optionsContainer);
                // Each button spans the screen minus 20 dp on each side and is a fifth as tall as
                // it is wide, for example 200 px high for a 1000 px width.
                int buttonMargin = LauncherHelper.dpToPx(20f);
                int buttonWidth = Launcher.instance.screenWidth - buttonMargin * 2;
                // The button's context, paints and bounds are assigned field by field here;
                // setWillNotDraw(false) stops Android from skipping its drawing.
                SettingsButton settingsButton = new SettingsButton(launcher);
                settingsButton.visible = true;
                settingsButton.setWillNotDraw(false);
                settingsButton.context = launcher;
                Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                settingsButton.strokePaint = strokePaint;
                strokePaint.setColor(Color.WHITE);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(3f);
                settingsButton.bounds = new RectF();
                TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                settingsButton.labelPaint = textPaint;
                // The label size is 14 dp converted to pixels and truncated to an int, for example
                // 42 px at density 3; the value paint below uses 12 dp, which is 36 px.
                int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, settingsButton.getResources().getDisplayMetrics());
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(textSize);
                textPaint.setTextAlign(Paint.Align.LEFT);
                TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                settingsButton.indicatorPaint = valuePaint;
                int valueSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, settingsButton.getResources().getDisplayMetrics());
                valuePaint.setColor(Color.WHITE);
                valuePaint.setTextSize(valueSize);
                valuePaint.setTextAlign(Paint.Align.LEFT);
                // TouchHandler gets code 16 for this button and code 15 for the control button.
                settingsButton.setOnTouchListener(new TouchHandler(launcher, settingsButton, 16));
                RelativeLayout.LayoutParams settingsParams = new RelativeLayout.LayoutParams(buttonWidth, buttonWidth * 20 / 100);
                settingsParams.setMargins(buttonMargin, LauncherHelper.dpToPx(2f), 0, 0);
                settingsButton.setLayoutParams(settingsParams);
                optionsContainer.addView(settingsButton);
                // When the settings toggle is off, the matching left preview icon (secondary) is
                // hidden as well as the button.
                if (Launcher.instance.showSettingsToggle) {
                    settingsButton.setVisible(true);
                } else {
                    ((IconButtonView) this.secondary).setVisibility(View.INVISIBLE);
                    settingsButton.setVisible(false);
                }
                // ColorChangeListener gets code 13 here; the control button uses
                // ColorSelectListener with the same code.
                settingsButton.setOnAppNameVisibilityChange(new ColorChangeListener(this, 13));
                // Built the same way as settingsButton, but with a 5 dp top margin instead of 2
                // dp; its toggle controls the right preview icon (primary).
                ControlCenterButton controlButton = new ControlCenterButton(launcher);
                controlButton.visible = true;
                controlButton.setWillNotDraw(false);
                controlButton.context = launcher;
                Paint controlStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                controlButton.strokePaint = controlStrokePaint;
                controlStrokePaint.setColor(Color.WHITE);
                controlStrokePaint.setStyle(Paint.Style.STROKE);
                controlStrokePaint.setStrokeWidth(3f);
                controlButton.bounds = new RectF();
                TextPaint controlTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                controlButton.labelPaint = controlTextPaint;
                int controlTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, controlButton.getResources().getDisplayMetrics());
                controlTextPaint.setColor(Color.WHITE);
                controlTextPaint.setTextSize(controlTextSize);
                controlTextPaint.setTextAlign(Paint.Align.LEFT);
                TextPaint controlValuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                controlButton.indicatorPaint = controlValuePaint;
                int controlValueSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, controlButton.getResources().getDisplayMetrics());
                controlValuePaint.setColor(Color.WHITE);
                controlValuePaint.setTextSize(controlValueSize);
                controlValuePaint.setTextAlign(Paint.Align.LEFT);
                controlButton.setOnTouchListener(new TouchHandler(launcher, controlButton, 15));
                RelativeLayout.LayoutParams controlButtonParams2 = new RelativeLayout.LayoutParams(buttonWidth, buttonWidth * 20 / 100);
                controlButtonParams2.setMargins(buttonMargin, LauncherHelper.dpToPx(5f), 0, 0);
                controlButton.setLayoutParams(controlButtonParams2);
                optionsContainer.addView(controlButton);
                if (Launcher.instance.showControlToggle) {
                    controlButton.setVisible(true);
                } else {
                    ((IconButtonView) this.primary).setVisibility(View.INVISIBLE);
                    controlButton.setVisible(false);
                }
                controlButton.setOnAppNameVisibilityChange(new ColorSelectListener(this, 13));
                // Added last, so in the vertical actionLayout the controls sit below the preview
                // strip.
                actionLayout.addView(controlLayout);
                break;
            }
            default: {
                initialize();
                // Clears the static dirty flag on RsaStringDecryptor each time this screen is
                // built.
                RsaStringDecryptor.dirty = false;
                Launcher.lock.getClass();
                Launcher.instance.backHandler = this;
                this.secondary = new RelativeLayout(launcher);
                RelativeLayout.LayoutParams secondaryParams = new RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                ((RelativeLayout) this.secondary).setLayoutParams(secondaryParams);
                ((RelativeLayout) this.secondary).setPadding(0, topInset + rowHeight, 0, 0);
                root.addView((RelativeLayout) this.secondary);
                addSettingRow(launcher.getResources().getString(R.string.themes));
                arrowIcon.setOnClickListener(new ClickHandler(this, 22));
                // A fresh list of ThemeItem objects is built on each call and handed to the
                // adapter below.
                this.primary = new ArrayList();
                // themeNumbers() is called again for every size check and every get; each
                // ThemeItem keeps its theme id in count.
                for (int i = 0; i < Launcher.themeNumbers().size(); i++) {
                    // Each entry from Launcher.themeNumbers() is unboxed as an Integer theme id; a null
                    // entry would throw here.
                    int themeNum = (Integer) Launcher.themeNumbers().get(i);
                    ThemeItem item = new ThemeItem();
                    item.count = themeNum;
                    ((ArrayList) this.primary).add(item);
                }
                RecyclerView themeList = new RecyclerView(launcher, null);
                LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                listParams.gravity = Gravity.CENTER_HORIZONTAL;
                // Margins derive from margin; with margin 10 they are left 25, top 10 and right
                // 15, using integer halves.
                listParams.setMargins(margin * 5 / 2, margin, margin * 3 / 2, 0);
                themeList.setLayoutParams(listParams);
                ((RelativeLayout) this.secondary).addView(themeList);
                // Lays the theme items out in a two-column grid.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(launcher, 2);
                themeList.setLayoutManager(layoutManager);
                themeList.setAdapter(new ThemeAdapter(launcher, (ArrayList) this.primary, screenWidth, textSize, typeface, titleTextColor, prefs));
                break;
            }
        }
        // Every kind returns the same inherited root, whatever was added to it.
        return root;
    }

    // Replaces the stored locked apps with the items currently marked as locked.
    public final void saveLockedApps() {
        // An empty list does nothing: the table is not cleared and lockedApps is not reloaded.
        if (((ArrayList) this.secondary).size() > 0) {
            ArrayList base = new ArrayList();
            int i = 0;
            // Copies only the entries whose locked flag is set, keeping their order.
            while (true) {
                if (i >= ((ArrayList) this.secondary).size()) {
                    break;
                }
                if (((LauncherItem) ((ArrayList) this.secondary).get(i)).locked) {
                    base.add((LauncherItem) ((ArrayList) this.secondary).get(i));
                }
                i++;
            }
            // Once the list is non-empty, the table is always cleared, so if no item is locked it
            // stays empty.
            Launcher.database.database.execSQL("delete from TAB_LOCKED_APPS");
            if (base.size() > 0) {
                LauncherDatabase launcherDatabase = Launcher.database;
                launcherDatabase.getClass();
                StringBuilder entry = new StringBuilder();
                StringBuilder allRows = new StringBuilder();
                int a = 0;
                while (true) {
                    if (a >= base.size()) {
                        break;
                    }
                    // Each field is passed through sqlEscapeString, which wraps it in single
                    // quotes and doubles any embedded quote, before it joins the multi-row VALUES
                    // list.
                    String label = DatabaseUtils.sqlEscapeString(((LauncherItem) base.get(a)).label);
                    String pkg = DatabaseUtils.sqlEscapeString(((LauncherItem) base.get(a)).packageName);
                    String cls = DatabaseUtils.sqlEscapeString(((LauncherItem) base.get(a)).className);
                    allRows.append("(").append(label).append(",")
                            .append(pkg).append(",").append(cls).append(")");
                    // Rows are joined by ",\n" and the last one ends with ";", so two items give
                    // (a,b,c),\n(d,e,f);
                    if (a == base.size() - 1) {
                        allRows.append(";");
                    } else {
                        allRows.append(",\n");
                    }
                    a++;
                }
                if (base.size() > 0) {
                    entry.append("INSERT INTO TAB_LOCKED_APPS(COL_LOCKED_APP_NAME,COL_LOCKED_APPS_PACKG,COL_LOCKED_APPS_ACTIVITY) VALUES ")
                            .append((CharSequence) allRows);
                    // All the locked rows go in through one execSQL call.
                    launcherDatabase.database.execSQL(entry.toString());
                }
            }
            Launcher.lock.getClass();
            // Reloads lockedApps from the database, so the launcher's list matches the rows just
            // written.
            Launcher.instance.lockedApps = Launcher.database.getLockedApps();
        }
    }

    /**
     * The result and the side effects depend on kind: 0 closes all panels and then the top one, 1
     * does nothing, 2 hides an open overlay or saves pending changes, 3 clears overlays and closes
     * the drawer and all panels, and other kinds return closeTopPanel's result.
     */
    @Override
    public final boolean handleBack() {
        switch (this.kind) {
            case 0:
                Launcher.lock.getClass();
                Launcher.instance.closeAllPanels();
                Launcher.instance.closeTopPanel();
                return true;
            case 1:
                return false;
            case 2:
                // While the inherited overlay is visible, back only hides it and nothing is saved.
                if (overlay.getVisibility() == View.VISIBLE) {
                    hide();
                    return true;
                }
                // The static flag is cleared before saving, so a repeated back press does not save
                // again until something sets it.
                if (RsaStringDecryptor.lockedAppsChanged) {
                    RsaStringDecryptor.lockedAppsChanged = false;
                    saveLockedApps();
                    Launcher.lock.getClass();
                    Launcher.instance.closeAllPanels();
                }
                // Returns false both after saving and when nothing had changed.
                return false;
            case 3:
                LauncherHelper.clearOverlays();
                Launcher.lock.getClass();
                Launcher.instance.closeDrawer();
                Launcher.instance.closeAllPanels();
                return true;
            default:
                Launcher.lock.getClass();
                return Launcher.instance.closeTopPanel();
        }
    }

    /**
     * Kinds 0, 1, 3 and others clear overlays, kind 3 also closes the drawer, and kind 2 saves
     * pending locked-app changes; only kinds 2 and 3 return true.
     */
    @Override
    public final boolean hasSavedState() {
        switch (this.kind) {
            case 0:
                LauncherHelper.clearOverlays();
                return false;
            case 1:
                LauncherHelper.clearOverlays();
                return false;
            case 2:
                // Same save path as handleBack for kind 2, but it closes only the top panel and
                // returns true even when nothing changed.
                if (RsaStringDecryptor.lockedAppsChanged) {
                    RsaStringDecryptor.lockedAppsChanged = false;
                    saveLockedApps();
                    Launcher.lock.getClass();
                    Launcher.instance.closeTopPanel();
                }
                return true;
            case 3:
                LauncherHelper.clearOverlays();
                Launcher.lock.getClass();
                Launcher.instance.closeDrawer();
                return true;
            default:
                LauncherHelper.clearOverlays();
                return false;
        }
    }
}
