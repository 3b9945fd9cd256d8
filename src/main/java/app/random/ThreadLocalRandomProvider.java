/*
 * Supplies the calling thread's ThreadLocalRandom as the Random behind a RandomIntSource.
 */
package app.random;

import random.source.RandomIntSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomIntSource {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
