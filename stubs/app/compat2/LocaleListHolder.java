// Stand-in for androidx core's LocaleListCompat: wrapper = its platform locale list wrapper.
package app.compat2;

import android.os.LocaleList;

public final class LocaleListHolder {
    public final Object wrapper;

    private LocaleListHolder(LocaleListWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public static LocaleListHolder forLanguageTags(String tags) {
        return new LocaleListHolder(new LocaleListWrapper(LocaleList.forLanguageTags(tags)));
    }
}
