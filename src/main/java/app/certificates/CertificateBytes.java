/*
 * Keeps the full certificate bytes and gives the parent only the first 25 to hash.
 */
package app.certificates;

import java.util.Arrays;

public final class CertificateBytes extends CertificateData {
  public final byte[] certBytes;

  public CertificateBytes(byte[] bytes) {
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.certBytes = bytes;
  }

  @Override
  public final byte[] getCertBytes() {
    return certBytes;
  }
}
