// Stand-in for kotlinx.coroutines' CoroutineDispatcher: runs a block where it chooses.
package dispatchers;

import coroutines.ContinuationInterceptor;

public abstract class Dispatcher implements ContinuationInterceptor {
    public abstract void dispatch(Runnable block);
}
