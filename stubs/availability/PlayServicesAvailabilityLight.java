// Stand-in for Google Play services' GoogleApiAvailabilityLight: no Play services on this machine,
// so every check answers SERVICE_MISSING (1).
package availability;

import android.content.Context;

public class PlayServicesAvailabilityLight {
    public int checkAvailability(Context context, int minApkVersion) {
        return 1;
    }
}
