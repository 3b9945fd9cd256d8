package config;


/** Outlined path and measure steps of the drawn icons and widgets. */
public final class PolarMath {

    private PolarMath() {
    }

    /**
     * Angle is in degrees. For example, angle 90, radius 5 and center 10 give 15.
     */
    public static double pointY(double angle, double radius, double center) {
        return center + radius * Math.sin(Math.toRadians(angle));
    }
}
