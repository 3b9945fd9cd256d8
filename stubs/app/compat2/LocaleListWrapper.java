// Stand-in for androidx core's LocaleListPlatformWrapper: the platform locale list.
package app.compat2;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }
}
