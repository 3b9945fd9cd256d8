/*
 * Forwards tab events to the settings panel that owns the tabs, chosen by kind. Kind 0 treats the
 * owner as IconPackScreen and re-tints on select and reselect, but ignores unselect. Any other
 * kind treats it as IconPackFragment and updates tab colours on every event.
 */
package app.iconpack;

import app.launcher.panel.SettingsPanel;

import tabs.OnTabChangeListener;
import tabs.ScrollingContainer;
import tabs.Tab;

public final class TabSelectionListener implements OnTabChangeListener {

    public final SettingsPanel owner;
    public final ScrollingContainer tabs;
    public final int kind;

    public TabSelectionListener(SettingsPanel owner, ScrollingContainer tabs, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tabs = tabs;
    }

    @Override
    public final void onTabSelected(Tab tab) {
        switch (kind) {
            case 0:
                ((IconPackScreen) owner).tintTabs(tabs);
                break;
            default:
                ((IconPackFragment) owner).updateTabColors(tabs);
                break;
        }

    }

    @Override
    public final void onTabUnselected() {
        switch (kind) {
            case 0:
                break;
            default:
                ((IconPackFragment) owner).updateTabColors(tabs);
                break;
        }

    }

    @Override
    public final void onTabReselected() {
        switch (kind) {
            case 0:
                ((IconPackScreen) owner).tintTabs(tabs);
                break;
            default:
                ((IconPackFragment) owner).updateTabColors(tabs);
                break;
        }

    }
}
