// Stand-in for kotlin's FunctionBase: a function object that reports its arity.
package lambdas;

public interface ArityFunction {
    int getArity();
}
