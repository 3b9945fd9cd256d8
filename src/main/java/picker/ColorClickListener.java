package picker;

import android.view.View;

import dralavo.LauncherItemController;

/**
 * A colour swatch of the item colour page (kind 1): the item takes the tapped colour (entry
 * `index` of the page's colour list) and the preview shows it; back saves it.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final LauncherItemController page;

    public ColorClickListener(int index, int kind, LauncherItemController page) {
        this.index = index;
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // The page's actions list must hold a colour string at index; any other type there throws
        // ClassCastException.
        String color = (String) page.actions.get(index);
        page.app.color = color;
        // The preview takes the colour at once, before anything is saved.
        page.slotView.setBackColor(color);
    }
}
