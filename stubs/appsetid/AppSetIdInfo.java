// Stand-in for play-services-appset's AppSetIdInfo (only named as a return type).
package appsetid;

public final class AppSetIdInfo {}
