/*
 * Abstract random int source, with a platform-provided default and a serializable delegate
 * instance.
 */
package random.source;

import platform.PlatformRandomProvider;

public abstract class IntSource {

  public static final SerializableIntSource SERIALIZABLE = new SerializableIntSource();

  public static final IntSource DEFAULT = PlatformRandomProvider.instance.defaultSource();

  public abstract int nextInt2();

  public abstract int nextNonNegativeInt();
}
