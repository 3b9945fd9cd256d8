package app.worldclock.ui;

import java.util.TimeZone;

/**
 * One row of the time-zone picker: a zone ID as java.util.TimeZone knows it.
 */
public final class TimeZoneItem {
    /**
     * Kept as given and not checked against the IDs the device knows.
     */
    public final String zoneId;

    public TimeZoneItem(String zoneId) {
        this.zoneId = zoneId;
    }

    /** The zone; an ID the device does not know gives GMT, as TimeZone.getTimeZone does. */
    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone(zoneId);
    }
}
