// Stand-in for androidx core's Pools.SimplePool (R8-merged name): a fixed-size stack of released instances.
package app.solver;

import g0.ObjectPool;

public class BasePool implements ObjectPool {
    private final Object[] pool;
    private int size;

    public BasePool(int maxPoolSize, int kind) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxPoolSize];
    }

    @Override
    public Object acquire() {
        if (size > 0) {
            Object instance = pool[--size];
            pool[size] = null;
            return instance;
        }
        return null;
    }

    @Override
    public boolean release(Object instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < pool.length) {
            pool[size++] = instance;
            return true;
        }
        return false;
    }
}
