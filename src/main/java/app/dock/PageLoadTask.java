/*
 * Runnable that fills a folder icon's bitmap list according to action and then posts a
 * ViewInvalidator through runOnUiThread so the folder is redrawn on the UI thread. Action 1 adds
 * the cover image, action 2 adds one icon per child, and action 0 and any other value add nothing
 * and only request a redraw.
 */
package app.dock;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import factory.ItemViewFactory;

public final class PageLoadTask implements Runnable {
    public final int action;
    public final FolderIconView page;

    public PageLoadTask(FolderIconView pageView, int action) {
        this.action = action;
        this.page = pageView;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                page.getClass();
                Launcher.instance.runOnUiThread(new ViewInvalidator(page, 3));
                return;
            case 1:
                // Adds one icon: the folder's cover image, whose drawable resource the item keeps in spanHeight.
                page.icons.add(LauncherHelper.drawableToBitmap(ItemViewFactory.loadIcon(page.item.spanHeight)));
                Launcher.instance.runOnUiThread(new ViewInvalidator(page, 0));
                return;
            case 2:
                // Icons are appended in child order to whatever the list already holds, looked up
                // by each child's component key.
                for (int i = 0; i < page.item.children.size(); i++) {
                    page.icons.add(AppContext.getInstance().iconManager.getIcon(((LauncherItem) page.item.children.get(i)).getComponentKey()));
                }
                Launcher.instance.runOnUiThread(new ViewInvalidator(page, 1));
                return;
            default:
                page.getClass();
                Launcher.instance.runOnUiThread(new ViewInvalidator(page, 2));
                return;
        }
    }
}
