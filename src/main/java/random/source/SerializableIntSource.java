/*
 * Stateless serializable source that forwards every call to IntSource.DEFAULT at call time.
 */
package random.source;

import java.io.Serializable;

public final class SerializableIntSource extends IntSource implements Serializable {

  @Override
  public final int nextInt2() {
    return IntSource.DEFAULT.nextInt2();
  }

  @Override
  public final int nextNonNegativeInt() {
    return IntSource.DEFAULT.nextNonNegativeInt();
  }
}
