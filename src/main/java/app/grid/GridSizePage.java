/*
 * Builds the grid-size settings page: a title row, then a scroll area holding a GridPreview above
 * a GridColumnSlider. createView makes this page the launcher's back handler. It sizes both views
 * from Launcher.instance and seeds them with the launcher's current column and row counts. It then
 * connects the slider to a ColumnChangeHandler that is also given the preview. handleBack and
 * hasSavedState both clear overlays and close the settings panel; only handleBack then shows the
 * previous panel.
 */
package app.grid;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.callbacks.BackHandler;
import app.drawer3.TouchHandler;
import app.launcher.LauncherHelper;
import app.launcher.panel.SettingsPanel;

import app.listeners.ClickHandler;

import app.hidden.ColumnChangeHandler;

public final class GridSizePage extends SettingsPanel
        implements BackHandler {

    public View createView() {
        final ScrollView scrollView;
        LinearLayout content, scrollContent;
        GridPreview gridPreview;
        GridColumnSlider gridColumnSlider;
        RelativeLayout.LayoutParams params;

        // root, launcher, rowHeight, topInset and arrowIcon come from SettingsPanel; initialize
        // runs before any of them is used here.
        initialize();

        Launcher.Companion.getClass();
        // Replaces whatever back handler the launcher held with this page.
        Launcher.instance.backHandler = this;

        content = new LinearLayout(launcher);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The content begins rowHeight + topInset pixels from the top; root holds it.
        content.setPadding(0, rowHeight + topInset, 0, 0);
        root.addView(content);

        Resources resources = launcher.getResources();

        addSettingRow(resources.getString(R.string.gridSize));
        arrowIcon.setOnClickListener(new ClickHandler(this, 15));

        scrollView = new ScrollView(launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(scrollView);

        scrollContent = new LinearLayout(launcher);
        scrollContent.setOrientation(LinearLayout.VERTICAL);
        scrollContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(scrollContent);

        int textSize = LauncherHelper.dpToPx(180) ;
        gridPreview = new GridPreview(launcher) ;
        gridPreview.context = launcher;
        gridPreview.cell = new RectF();
        gridPreview.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // setGridSize below replaces these counts with the launcher's values, adding one to the
        // row count.
        gridPreview.rows = 8;
        gridPreview.columns = 5;
        Paint cellLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        int cellLabelSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                gridPreview.getResources().getDisplayMetrics());
        cellLabelPaint.setColor(Color.WHITE);
        cellLabelPaint.setTextSize(cellLabelSize);
        cellLabelPaint.setTextAlign(Paint.Align.CENTER);
        TextPaint previewLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        gridPreview.labelPaint = previewLabelPaint;
        int previewLabelSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f,
                gridPreview.getResources().getDisplayMetrics());
        previewLabelPaint.setColor(Color.WHITE);
        previewLabelPaint.setTextSize(previewLabelSize);
        previewLabelPaint.setTextAlign(Paint.Align.LEFT);
        // onDraw runs only with willNotDraw cleared; the layout params set next must exist before
        // setGridSize, which writes its width and height into them.
        gridPreview.setWillNotDraw(false);
        gridPreview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        gridPreview.setGridSize(Launcher.instance.getGridColumns(), Launcher.instance.gridRows) ;
        scrollContent.addView(gridPreview);

        int padding = LauncherHelper.dpToPx(20) ;
        // With screenWidth 1080 and 20dp at 60 pixels, the slider is 960 wide and 240 high (a
        // quarter of its width); its onDraw then gives an inset of 48.
        int size = (Launcher.instance.screenWidth - (padding * 2)) ;
        int height = (25 * size) / 100 ;

        gridColumnSlider = new GridColumnSlider(launcher);
        gridColumnSlider.gridColumns = 0;
        gridColumnSlider.setWillNotDraw(false);
        gridColumnSlider.context = launcher;
        Paint sliderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridColumnSlider.paint = sliderPaint;
        sliderPaint.setColor(Color.WHITE);
        sliderPaint.setStyle(Paint.Style.STROKE);
        sliderPaint.setStrokeWidth(3f);
        gridColumnSlider.track = new RectF();
        TextPaint sliderTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        gridColumnSlider.titlePaint = sliderTitlePaint;
        int sliderTitleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f,
                gridColumnSlider.getResources().getDisplayMetrics());
        sliderTitlePaint.setColor(Color.WHITE);
        sliderTitlePaint.setTextSize(sliderTitleSize);
        sliderTitlePaint.setTextAlign(Paint.Align.LEFT);
        TextPaint sliderValuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        gridColumnSlider.valueLabelPaint = sliderValuePaint;
        int sliderValueSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                gridColumnSlider.getResources().getDisplayMetrics());
        sliderValuePaint.setColor(Color.WHITE);
        sliderValuePaint.setTextSize(sliderValueSize);
        sliderValuePaint.setTextAlign(Paint.Align.CENTER);
        // Touches reach the slider only through this TouchHandler, since the slider class has no
        // touch handling of its own.
        gridColumnSlider.setOnTouchListener(new TouchHandler(launcher, gridColumnSlider, 6));
        params = new RelativeLayout.LayoutParams(size, height);
        params.setMargins(padding, LauncherHelper.dpToPx(30),
                0, LauncherHelper.dpToPx(30));
        // Shows the launcher's column count without vibrating or calling the listener, which is
        // attached only afterwards.
        gridColumnSlider.setGridColumnNumber(Launcher.instance.getGridColumns());
        gridColumnSlider.setLayoutParams(params);
        scrollContent.addView(gridColumnSlider);

        // ColumnChangeHandler receives this page and the preview; the slider calls it only when a
        // touch changes the count.
        gridColumnSlider.setOnGridColsNumberChange(new ColumnChangeHandler(11, this, gridPreview));

        return root;
    }

    @Override
    public boolean hasSavedState() {
        // Clears overlays and closes the settings panel, then returns false.
        LauncherHelper.clearOverlays();
        Launcher.Companion.getClass();
        Launcher.instance.closeSettingsPanel();
        return false;
    }

    @Override
    public boolean handleBack() {
        // Performs the same teardown as hasSavedState, then asks the launcher to show the previous
        // panel; also returns false.
        LauncherHelper.clearOverlays();
        Launcher.Companion.getClass();
        Launcher.instance.closeSettingsPanel();
        Launcher.Companion.getClass();
        Launcher.instance.showPreviousPanel() ;
        return false;
    }
}
