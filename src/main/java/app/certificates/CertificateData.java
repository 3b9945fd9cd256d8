/*
 * Base for certificate values whose identity rests on the 25 bytes given at construction. The
 * constructor rejects any other length and stores their array hash, which hashCode returns. equals
 * rejects on a hash mismatch before it compares the full bytes that subclasses supply through
 * getCertBytes.
 */
package app.certificates;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.i0_2;
import com.google.android.gms.common.internal.v_2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import wrappers.BytesWrapper;

public abstract class CertificateData extends i0_2 {
  public final int hash;

  /**
   * ISO-8859-1 maps each char to exactly one byte, and every JVM must support that charset, so the
   * catch only turns the checked exception into an error.
   */
  public static byte[] toLatin1Bytes(String str) {
    try {
      return str.getBytes("ISO-8859-1");
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }

  public CertificateData(byte[] bytes) {
    super("com.google.android.gms.common.internal.ICertData");
    if (bytes.length != 25) {
      throw new IllegalArgumentException();
    }
    this.hash = Arrays.hashCode(bytes);
  }

  public abstract byte[] getCertBytes();

  @Override
  public final boolean equals(Object o) {
    if (o == null || !(o instanceof v_2)) {
      return false;
    }
    try {
      // Keeps the RemoteException handler reachable for the compiler.
      if (false) {
        throw (RemoteException) null;
      }
      CertificateData cert = (CertificateData) o;
      // A hash mismatch is a cheap early reject; equal hashes still go on to a full byte
      // comparison.
      if (cert.hash != this.hash) {
        return false;
      }
      byte[] certBytes = cert.getCertBytes();
      byte[] unwrapped = (byte[]) BytesWrapper.unwrap(new BytesWrapper(certBytes));
      return Arrays.equals(getCertBytes(), unwrapped);
    } catch (RemoteException e) {
      Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return hash;
  }
}
