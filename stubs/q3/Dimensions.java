// Stand-in for the UMP consent SDK's ConsentDebugSettings.Builder (R8 name q3): limit = debug geography.
package q3;

public final class Dimensions {
    public int limit;
}
