/*
 * Moves locale lists between Configuration objects and a LocaleListHolder by turning each list
 * into language tags and rebuilding it from them.
 */
package app.listeners;

import android.content.res.Configuration;
import android.os.LocaleList;

import app.compat2.LocaleListHolder;
import app.compat2.LocaleListWrapper;

public abstract class LocaleConfigUtils {
    public static void syncLocales(Configuration subConfiguration, Configuration newConfig, Configuration targetConfiguration) {
        LocaleList newConfigLocales = subConfiguration.getLocales();
        LocaleList newConfigLocales2 = newConfig.getLocales();
        // The target is changed only when the two locale lists differ; if they are equal, it is
        // left as it was.
        if (!newConfigLocales.equals(newConfigLocales2)) {
            targetConfiguration.setLocales(newConfigLocales2);
            // The primary locale is copied along with the list so both fields describe the same
            // locales.
            targetConfiguration.locale = newConfig.locale;
        }
    }

    public static LocaleListHolder getLocaleList(Configuration configuration) {
        return LocaleListHolder.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListHolder localeListHolder) {
        // The holder's wrapper must be a LocaleListWrapper, or the cast throws ClassCastException.
        LocaleList.setDefault(LocaleList.forLanguageTags(((LocaleListWrapper) localeListHolder.wrapper).localeList.toLanguageTags()));
    }

    public static void setLocales(Configuration configuration, LocaleListHolder localeListHolder) {
        configuration.setLocales(LocaleList.forLanguageTags(((LocaleListWrapper) localeListHolder.wrapper).localeList.toLanguageTags()));
    }
}
