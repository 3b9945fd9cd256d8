/*
 * Defines a single accessor that hands out an AppSetIdInfo, leaving how it is obtained to each
 * implementer.
 */
package app.appset;

import appsetid.AppSetIdInfo;

public interface AppSetInfoProvider {
    AppSetIdInfo getAppSetIdInfo();
}
