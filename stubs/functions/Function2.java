// Stand-in for kotlin's Function2 (a two-argument function), as app.hidden.BaseHelper checks and
// casts it.
package functions;

public interface Function2 {
    Object invoke(Object first, Object second);
}
