// Stand-in for kotlin's function-reference base; app.hidden.BaseHelper.verifyFunction2 refuses it
// as a Function2.
package functions;

public abstract class FunctionNode {
}
