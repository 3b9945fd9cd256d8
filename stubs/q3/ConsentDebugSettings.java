// Stand-in for the UMP consent SDK's ConsentDebugSettings (R8 package q3), for its Builder: debugGeography =
// the debug geography.
package q3;

public final class ConsentDebugSettings {
    public static final class Builder {
        public int debugGeography;
    }
}
