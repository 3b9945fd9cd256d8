// Stand-in for the ads SDK measurement manager's callback type (R8-merged name; only named as a parameter type).
package callback;

public interface ActionCallback {}
