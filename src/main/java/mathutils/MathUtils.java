package mathutils;

/** Stored names of the dock's rows. */
public final class MathUtils {

    private MathUtils() {
    }

    public static String typeName(int type) {
        return util.MathUtils.typeName(type);
    }

    public static String positionName(int state) {
        return util.MathUtils.stateName(state);
    }
}
