// Stand-in for an R8-merged ThreadLocal subclass; kind 1 is kotlin's per-thread java.util.Random.
package threading;

import java.util.Random;

public final class ThreadLocalHolder extends ThreadLocal<Object> {
    /**
     * Every kind gets a Random here, not only kind 1.
     */
    public ThreadLocalHolder(int kind) {}

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
