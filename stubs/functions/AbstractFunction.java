// Stand-in for kotlin's FunctionBase-derived function classes whose arity is not known statically;
// app.hidden.BaseHelper.verifyFunction2 refuses them as a Function2.
package functions;

public abstract class AbstractFunction {
}
