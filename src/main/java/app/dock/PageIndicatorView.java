/*
 * Draws a rounded pill that shows either a search icon with a label or, while the attached pager
 * scrolls, a row of up to five page dots with the current page highlighted. The pager drives it
 * through the PageChangeListener callbacks: onPageScrolled sets show and redraws, and
 * onPageSelected reposts a delayed runnable on the view's Handler. Touches inside the pill clear
 * show. A short tap, while the workspace is not in edit mode, builds a full-screen search panel
 * inside the launcher's overlay container and hides the pages, dock, dock background and
 * indicator. setViewPager must run before show becomes true, because onDraw reads pager in that
 * branch.
 */
package app.dock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.brightness.ActionClickListener;
import app.drawer2.SearchTextWatcher;
import app.drawer3.AppsAdapter;
import app.launcher.LauncherHelper;
import launcher.home.layout.SearchScrollListener;
import pager.PageChangeListener;
import pager.PagerView;
import compat.DrawableLoader;
import f6.SearchClickListener;
import f6.SearchEditorActionListener;
import f6.SearchResultsPanel;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

/**
 * Search pill with a magnifier icon and a "Search" label; while the pager scrolls it shows page dots.
 * Tapping it opens the search panel over the launcher.
 */
public final class PageIndicatorView extends View implements PageChangeListener, View.OnTouchListener {

    /**
     * dotsCenterY is half the constructor height, and dotGap is twice the dot radius, so a radius
     * of 4 px gives dots 8 px wide with 8 px between them.
     */
    public final int dotsCenterY, dotRadius, dotGap;
    /**
     * Centre X of the next dot; onDraw resets it on every frame and steps it by dotGap plus one
     * dot diameter.
     */
    public int dotX;
    /**
     * Pager whose adapter count and current item drive the dots; setViewPager sets it and onDraw
     * reads it only while show is true.
     */
    public PagerView pager;

    /**
     * One fill paint shared by the pill and the dots; onDraw sets its colour and style before each
     * shape, and the search branch leaves it in STROKE style.
     */
    public final Paint     paint;
    public final TextPaint textPaint;
    public final String    searchLabel;
    /**
     * pillBounds covers the full constructor width and height and is also the hit area that
     * onTouch tests.
     */
    public final RectF     pillBounds;
    public final RectF     iconBounds;

    public final Drawable  searchIcon;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * this view.
     */
    public final Handler   handler;
    /**
     * Reposted 1000 ms after each page selection; onPageSelected removes any pending post first,
     * so only the latest one runs.
     */
    public final androidx.activity.PostedRunnable hideRunnable;

    /**
     * Starts as the constructor width; onDraw then overwrites it with the width the dots need.
     */
    public int     dotsWidth;
    /**
     * Truncated 4.5 dot radii: a radius of 4 gives 18 px of padding on each side of the dot row.
     */
    public final int pillRadius;
    public float   dotsStartX;
    /**
     * Capped at 5 in onDraw, and it keeps its last value when the pager has no adapter.
     */
    public int     pageCount;
    /**
     * Only tested for null before the search panel opens; a tap does nothing until a listener is
     * set.
     */
    public PageIndicatorListener listener;

    /**
     * Overwritten by every touch event, not only ACTION_DOWN, before the hit test runs.
     */
    public float downX;
    public float downY;
    public float upX;

    /**
     * Precomputes sizes, paints and the icon rectangle from w, h and the dot radius; w and h
     * should match the laid-out size, because pillBounds and iconBounds are never recalculated.
     */
    public PageIndicatorView(Context ctx, int w, int h, int dotRadiusPx) {
        super(ctx);

        dotRadius   = dotRadiusPx;
        dotGap      = dotRadiusPx * 2;
        pillRadius  = (int) (dotRadiusPx * 4.5f);
        dotsWidth   = w;

        dotsCenterY = h / 2;
        dotX        = dotGap;
        // The view is its own touch listener, so onTouch receives every event before the view's
        // own handling.
        setOnTouchListener(this);

        // dot and pill paint
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        // label paint
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // 16 dp converted to pixels with the display density (32 px at density 2.0); a few lines
        // further down, the text size is replaced by iconSide.
        int fontSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setTextSize(fontSizePx);
        textPaint.setTextAlign(Paint.Align.CENTER);
        searchLabel = ctx.getResources().getString(R.string.search);

        pillBounds  = new RectF();
        pillBounds.set(0f, 0f, dotsWidth, h);
        iconBounds  = new RectF();
        // The icon is 45 % of the height: with h = 100 it is a 45 px square, and iconGap is 33.75
        // px.
        int iconSide = (int) (h * 0.45f);
        float iconGap = 0.75f * iconSide;
        textPaint.setTextSize(iconSide);
        Rect textBounds = new Rect();
        paint.getTextBounds(searchLabel, 0, searchLabel.length(), textBounds);
        // The icon starts from the pill centre, less one icon width and half the measured label
        // width, then moves iconGap further left. With w = 400, h = 100 and an 80 px label: 200 −
        // 45 − 40 = 115, so the icon spans 81.25 to 126.25 horizontally.
        float leftEdge = pillBounds.centerX() - iconSide - textBounds.width() / 2;
        float centerY  = h * 0.5f;
        // Integer halving before the float conversion: 45 / 2 gives 22, so with centerY 50 the
        // icon spans 28 to 72 vertically.
        float halfIcon = iconSide / 2;
        iconBounds.set(leftEdge - iconGap, centerY - halfIcon, leftEdge - iconGap + iconSide, centerY + halfIcon);

        searchIcon = DrawableLoader.getDrawable(ctx.getResources(), R.drawable.search, null);

        handler        = new Handler();
        hideRunnable   = new androidx.activity.PostedRunnable(this, 18);
    }

    /**
     * Scroll-state changes are ignored; only scrolling and selection affect this view.
     */
    @Override public final void onPageScrollStateChanged(int state) {}
    /**
     * Cancel-then-post means the runnable fires 1000 ms after the last selection in a burst, not
     * after the first.
     */
    @Override public final void onPageSelected(int pos) {
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 1000L);
    }
    /**
     * Every scroll callback switches to dot mode and redraws; within this class, only onTouch sets
     * show back to false.
     */
    @Override public final void onPageScrolled(float offset, int offsetPixels) {
        show = true;
        invalidate();
    }

    /**
     * Selects what onDraw paints: page dots when true, the search icon and label when false.
     */
    public boolean show = false;

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (show) {
            if (pager.getAdapter() != null) pageCount = pager.getAdapter().getCount();
            // At most five dots are drawn whatever the page count. Pages past the fifth have no
            // dot, so when one of them is current, no dot gets the highlight colour.
            if (pageCount > 5) pageCount = 5;
            // Dot row width: with 3 pages, radius 4, gap 8 and pillRadius 18, this is 24 + 16 + 36
            // = 76 px.
            dotsWidth   = (pageCount * dotRadius * 2) + (pageCount - 1) * dotGap + pillRadius * 2;
            // Centres the row with integer halves: a 400 px view gives 200 − 38 = 162.
            dotsStartX  = (getWidth() / 2) - (dotsWidth / 2);

            paint.setStrokeWidth(4f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor(com.google.android.gms.common.internal.AppGlobals.translucentFill));
            // The pill, behind the dots, is still drawn over the pillBounds set in the constructor,
            // not over the dot width worked out above.
            canvas.drawRoundRect(pillBounds, dotsWidth / 2, dotsWidth / 2, paint);
            // The first dot centre sits one pillRadius plus one radius in from dotsStartX: 162 +
            // 18 + 4 = 184, then 200 and 216.
            dotX = (int) (dotsStartX + pillRadius + dotRadius);
            for (int i = 0; i < pageCount; i++) {
                if (i != pager.getCurrentItem()) {
                    paint.setColor(Color.parseColor("#80FFFFFF"));
                } else {
                    paint.setColor(Color.parseColor(com.google.android.gms.common.internal.AppGlobals.pageDotColor));
                }
                canvas.drawCircle(dotX, dotsCenterY, dotRadius, paint);
                dotX += dotGap + (dotRadius * 2);
            }
        } else {
            // Search mode: corner radii of half the pill height give fully rounded ends.
            paint.setColor(Color.parseColor(com.google.android.gms.common.internal.AppGlobals.translucentFill));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(pillBounds, pillBounds.height() / 2f, pillBounds.height() / 2f, paint);
            paint.setColor(Color.WHITE);
            // The STROKE style stays on the paint after this frame; the dot branch sets FILL again
            // before it draws.
            paint.setStyle(Paint.Style.STROKE);

            // The icon is drawn in a translated canvas so its bounds can start at 0,0; restore
            // removes the translation before the label is drawn.
            canvas.save();
            canvas.translate(iconBounds.left, iconBounds.top);
            searchIcon.setBounds(0, 0, (int) iconBounds.width(), (int) iconBounds.height());
            searchIcon.draw(canvas);
            canvas.restore();

            // The label is centre-aligned half an icon width right of the pill centre. The y value
            // adds half the ascent-to-descent height and subtracts the descent, which puts the
            // glyphs' vertical middle on the pill's centre line.
            canvas.drawText(searchLabel,
                    pillBounds.centerX() + (iconBounds.width() / 2f),
                    pillBounds.centerY() + ((textPaint.descent() - textPaint.ascent()) / 2f) - textPaint.descent(),
                    textPaint);
        }
    }

    /**
     * Events outside pillBounds, including ones exactly on an edge, return false and are left for
     * other handlers; every event inside is consumed, including moves.
     */
    @Override public final boolean onTouch(View v, MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        if (downX <= pillBounds.left || downX >= pillBounds.right
                || downY <= pillBounds.top || downY >= pillBounds.bottom) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                show = false;
                break;
            case MotionEvent.ACTION_UP:
                show = false;
                upX  = event.getX();
                float upY = event.getY();
                // The panel opens only when LauncherHelper.isSmallMove accepts the recorded
                // coordinates and a listener has been set.
                if (LauncherHelper.isSmallMove(downX, upX, downY, upY, show, false) && listener != null) {
                    // Open the search panel unless the launcher is being edited
                    if (!Launcher.instance.getWorkspace().getInEditMode()) {
                        // The overlay is shown, emptied and raised before the home views are
                        // hidden, so the panel built below becomes its only child.
                        Launcher.instance.overlayContainer.setVisibility(View.VISIBLE);
                        Launcher.instance.overlayContainer.removeAllViews();
                        Launcher.instance.overlayContainer.bringToFront();
                        Launcher.instance.pagesView.setVisibility(View.INVISIBLE);
                        Launcher.instance.dockView.setVisibility(View.INVISIBLE);
                        View extraView = Launcher.instance.dockBackground;
                        if (extraView != null) {
                            extraView.setVisibility(View.INVISIBLE);
                        }
                        Launcher.instance.indicatorView.setVisibility(View.INVISIBLE);
                        ViewGroup overlay = Launcher.instance.overlayContainer;
                        SearchResultsPanel panel = new SearchResultsPanel();
                        Launcher.instance.getPackageManager();
                        Launcher activity = panel.activity;
                        panel.rootView = new RelativeLayout(activity);
                        panel.rootView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        Launcher launcher = Launcher.instance;
                        panel.rootView.setPadding(0, launcher.topInset, 0, launcher.bottomInset);
                        LinearLayout layout = new LinearLayout(activity);
                        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        layout.setOrientation(LinearLayout.VERTICAL);
                        layout.setOnClickListener(new ActionClickListener(4));
                        panel.rootView.addView(layout);
                        // The new panel is stored as Launcher.instance.backHandler before any of
                        // its contents exist.
                        Launcher.instance.backHandler = panel;
                        int barHeight = Launcher.instance.screenWidth * 14 / 100;
                        // Integer steps: a screen width of 1080 gives barHeight 151, then
                        // iconOffset 151·90/100 = 135 and 135·30/100 = 40.
                        int iconOffset = barHeight * 90 / 100 * 30 / 100;
                        LinearLayout searchRow = new LinearLayout(activity);
                        // The row is 110 % of barHeight, 166 px for a bar of 151.
                        searchRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, barHeight * 110 / 100));
                        searchRow.setOrientation(LinearLayout.HORIZONTAL);
                        RelativeLayout searchBox = new RelativeLayout(activity);
                        Launcher boxLauncher = Launcher.instance;
                        int screenWidth = boxLauncher.screenWidth;
                        // The box is the screen width less eight grid units wide and a ninth of
                        // the screen width tall; with the x offset of four units, it has equal
                        // four-unit margins on both sides.
                        searchBox.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth - boxLauncher.gridUnit * 8, screenWidth / 9));
                        searchBox.setY(Launcher.instance.screenWidth * 3 / 100.0F);
                        searchBox.setX(Launcher.instance.gridUnit * 4);
                        String boxColor = com.google.android.gms.common.internal.AppGlobals.translucentFill;
                        Launcher.instance.applyTheme();
                        int unit = Launcher.instance.gridUnit;
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        drawable.setColor(Color.parseColor(boxColor));
                        drawable.setCornerRadius(unit * 4);
                        searchBox.setBackground(drawable);
                        // iconSize is 40 % of barHeight (60 px for a bar of 151), and clearSize
                        // below is 80 % of that (48 px).
                        int iconSize = barHeight * 40 / 100;
                        panel.searchButton = new ImageView(activity);
                        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
                        panel.searchButton.setLayoutParams(iconParams);
                        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        panel.searchButton.setColorFilter(Color.parseColor("#FFFFFF"));
                        panel.searchButton.setX(iconOffset);
                        searchBox.addView(panel.searchButton);
                        panel.searchButton.setImageResource(R.drawable.search);
                        searchRow.addView(searchBox);
                        panel.searchField = new EditText(activity);
                        RelativeLayout.LayoutParams fieldParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        int clearSize = iconSize * 80 / 100;
                        // A right margin of clearSize keeps the field's text from running under
                        // the clear button.
                        fieldParams.setMargins(0, 0, clearSize, 0);
                        panel.searchField.setLayoutParams(fieldParams);
                        fieldParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        panel.searchField.setVisibility(View.GONE);
                        panel.searchField.setId(View.generateViewId());
                        Typeface typeface = Typeface.DEFAULT;
                        Launcher.instance.appTypeface = typeface;
                        panel.searchField.setTypeface(typeface);
                        float fieldY = barHeight / 120.0F;
                        panel.searchField.setY(fieldY);
                        // The text starts three iconOffsets in, after the search icon placed one
                        // iconOffset in: 120 px against an icon ending at 100 px in the example
                        // above.
                        float fieldX = iconOffset * 3;
                        panel.searchField.setX(fieldX);
                        panel.searchField.setBackgroundResource(android.R.color.transparent);
                        panel.searchField.setBackgroundColor(0);
                        panel.searchField.setTextSize(14.0F);
                        panel.searchField.requestFocus();
                        panel.searchField.setMaxLines(1);
                        // Input type 1 is InputType.TYPE_CLASS_TEXT, a plain single-line text
                        // entry.
                        panel.searchField.setInputType(1);
                        panel.searchField.setHint(activity.getResources().getString(R.string.search));
                        searchBox.addView(panel.searchField);
                        panel.clearButton = new ImageView(activity);
                        RelativeLayout.LayoutParams clearParams = new RelativeLayout.LayoutParams(clearSize, clearSize);
                        panel.clearButton.setLayoutParams(clearParams);
                        clearParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        clearParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        panel.clearButton.setImageResource(R.drawable.cancel);
                        panel.clearButton.setVisibility(View.GONE);
                        panel.clearButton.setX(-iconOffset);
                        panel.clearButton.setColorFilter(Color.parseColor("#FFFFFF"));
                        searchBox.addView(panel.clearButton);
                        panel.searchField.setOnEditorActionListener(new SearchEditorActionListener());
                        panel.searchButton.setOnClickListener(new SearchClickListener(panel, 0));
                        panel.searchActive = true;
                        // a second field replaces the first one as the active input
                        panel.searchField = new EditText(activity);
                        ViewGroup.MarginLayoutParams activeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 3.0F);
                        activeParams.setMargins(0, 0, iconOffset * 6, 0);
                        panel.searchField.setLayoutParams(activeParams);
                        panel.searchField.setBackgroundColor(-65536);
                        panel.searchField.setVisibility(View.GONE);
                        panel.searchField.setId(View.generateViewId());
                        Launcher.instance.appTypeface = typeface;
                        panel.searchField.setTypeface(typeface);
                        panel.searchField.setY(fieldY);
                        panel.searchField.setBackgroundResource(android.R.color.transparent);
                        panel.searchField.setBackgroundColor(0);
                        panel.searchField.setTextSize(14.0F);
                        panel.searchField.setX(fieldX);
                        searchBox.removeView(panel.searchField);
                        searchBox.addView(panel.searchField);
                        panel.searchField.requestFocus();
                        panel.searchField.setMaxLines(1);
                        panel.searchField.setInputType(1);
                        // Re-adding clearButton after the newer field moves it to the end of
                        // searchBox's children, so it is drawn on top of the field.
                        searchBox.removeView(panel.clearButton);
                        searchBox.addView(panel.clearButton);
                        panel.searchField.setVisibility(View.VISIBLE);
                        SearchTextWatcher watcher = panel.textWatcher = new SearchTextWatcher(panel, 1);
                        panel.searchField.addTextChangedListener(watcher);
                        panel.searchField.setText("");
                        panel.searchField.requestFocus();
                        InputMethodManager imm = (InputMethodManager) Launcher.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            // Flag 2 is InputMethodManager.SHOW_FORCED; the keyboard is toggled
                            // after the field has requested focus.
                            imm.toggleSoftInput(2, 0);
                        }
                        panel.clearButton.setOnClickListener(new SearchClickListener(panel, 1));
                        layout.addView(searchRow);
                        int listPadding = Launcher.instance.gridUnit;
                        panel.resultsContainer = new RelativeLayout(activity);
                        panel.resultsContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                        panel.resultsContainer.setPadding(0, listPadding * 3, 0, 0);
                        panel.resultsList = new RecyclerView(activity, null);
                        ViewGroup.MarginLayoutParams listParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        panel.resultsList.setLayoutParams(listParams);
                        listParams.setMargins(0, listPadding, 0, 0);
                        // While suppressLayout is true, the results list holds back its layout
                        // requests.
                        panel.resultsList.suppressLayout(true);
                        panel.resultsContainer.addView(panel.resultsList);
                        panel.resultsList.setPadding(listPadding, 0, listPadding * 2, 0);
                        // The adapter starts with every app from Launcher.instance.allApps, shown
                        // in a vertical four-column grid.
                        AppsAdapter adapter = panel.adapter = new AppsAdapter(3);
                        panel.resultsList.setAdapter(adapter);
                        panel.adapter.setItems(Launcher.instance.allApps);
                        LinearLayoutManager manager = new GridLayoutManager(getContext(), 4);
                        manager.setOrientation(RecyclerView.VERTICAL);
                        panel.resultsList.setLayoutManager(manager);
                        panel.resultsList.addOnScrollListener(new SearchScrollListener(panel, 1));
                        layout.addView(panel.resultsContainer);
                        overlay.addView(panel.rootView);
                    }
                }
                // Every ACTION_UP inside the pill redraws, so the pill returns to its search look
                // after any tap.
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                show = false;
                invalidate();
                break;
        }
        return true;
    }

    public void setOnPageIndicatorListener(PageIndicatorListener l) { listener = l; }

    /**
     * Passing null while a pager is attached removes this view from that pager's listener list and
     * drops the reference; passing a pager stores it and registers this view on it.
     */
    public final void setViewPager(PagerView vp) {
        if (vp == null && pager != null) {
            if (pager.pageChangeListeners != null) pager.pageChangeListeners.remove(this);
            pager = null;
        } else {
            pager = vp;
            if (vp != null) vp.addOnPageChangeListener(this);
        }
        invalidate();
    }
}
