// Stand-in for kotlin's Continuation interface (R8 name): a callback resumed once with a result.
package continuations;

import callbacks.ActionCallback;

public interface Continuation extends ActionCallback {}
