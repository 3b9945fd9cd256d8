/*
 * Supplies the Random held by a ThreadLocalHolder built with argument 1 to RandomIntSource.
 */
package random.source;

import java.util.Random;

import threading.ThreadLocalHolder;

public final class PerThreadRandomIntSource extends RandomIntSource {

  public final ThreadLocalHolder storage = new ThreadLocalHolder(1);

  @Override
  public final Random getRandom() {
    return (Random) storage.get();
  }
}
