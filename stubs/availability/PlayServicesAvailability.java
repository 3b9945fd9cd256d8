// Stand-in for Google Play services' GoogleApiAvailability (its shared instance).
package availability;

public final class PlayServicesAvailability extends PlayServicesAvailabilityLight {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();
}
