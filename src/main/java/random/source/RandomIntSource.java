/*
 * Derives both int methods from a subclass's Random: the full int range, or a bounded non-negative
 * range.
 */
package random.source;

import java.util.Random;

public abstract class RandomIntSource extends IntSource {

  public abstract Random getRandom();

  @Override
  public final int nextInt2() {
    return getRandom().nextInt();
  }

  @Override
  public final int nextNonNegativeInt() {
    return getRandom().nextInt(2147418112);
  }
}
