// Stand-in for a kotlin facade base class (TextBase extends it; no members are called).
package base;

public abstract class BaseHelper {}
