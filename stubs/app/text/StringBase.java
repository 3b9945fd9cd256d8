// Stand-in for kotlin's StringsKt facade base classes (the text copies extend it; no members are called).
package app.text;

public abstract class StringBase {}
