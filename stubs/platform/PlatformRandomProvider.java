// Stand-in for kotlin's PlatformImplementations (R8 name): the platform's default random source, a thread-local
// random.
package platform;

import app.random.ThreadLocalRandomProvider;
import random.source.IntSource;

public final class PlatformRandomProvider {
    public static final PlatformRandomProvider instance = new PlatformRandomProvider();

    public IntSource defaultSource() {
        return new ThreadLocalRandomProvider();
    }
}
