// Stand-in for kotlin's Function0 (R8 name n8): a no-argument function.
package n8;

public interface Initializer {
    Object invoke();
}
