/*
 * Handles a click by acting on a PagePanel according to the mode fixed at construction: mode 0
 * delegates to the panel's handleBack, and every other mode shows the panel's secondary view and
 * queues a PreviewTask on the preview's executor.
 */
package app.crop;

import android.view.View;
import android.widget.RelativeLayout;

import actions.PreviewTask;

import launcher.home.layout.ColorSelectListener;

public final class ClickHandler implements View.OnClickListener {
    public final PagePanel page;
    public final int mode;

    public ClickHandler(PagePanel page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PagePanel panel = this.page;
        switch (mode) {
            case 0:
                panel.handleBack();
                return;
            default:
                ((RelativeLayout) panel.secondary).setVisibility(View.VISIBLE);
                WallpaperPreview preview = (WallpaperPreview) panel.primary;
                ColorSelectListener listener = new ColorSelectListener(this, 8);
                preview.getClass();
                PreviewTask task = new PreviewTask(4, preview, listener);
                preview.executor.execute(task);
                return;
        }
    }
}
