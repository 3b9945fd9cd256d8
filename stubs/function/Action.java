// Stand-in for kotlin's Function0 (R8-merged name): a no-argument function.
package function;

public interface Action {
    Object invoke();
}
