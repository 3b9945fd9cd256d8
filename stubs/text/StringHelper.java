// Stand-in for an R8-merged string helper of Google Play services' Objects.ToStringHelper users:
// joins three pieces.
package text;

public final class StringHelper {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
