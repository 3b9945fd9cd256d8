package app.launcher;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;

/**
 * Holds static flags and a string cache shared by the whole process alongside the decryption
 * helper.
 */
public abstract class RsaStringDecryptor {
    public static boolean loaded = false;
    public static boolean failed = false;
    public static HashMap cache;
    public static boolean dirty;
    /** Set when the locked apps change; the pages that list them reload on their next show. */
    public static boolean lockedAppsChanged;
    public static final String[] permNeededForUpdate = {"android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"};

    // Decrypts a Base64 string with the embedded RSA public key and keeps only printable ASCII; "" on any failure
    public static String decryptBase64Rsa(String str) {
        try {
            // The key is rebuilt from its encoded form on every call; nothing is cached between
            // calls.
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                    Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC9dM/ufg5Ye1mPwbVkokcOaUD5LxJ1HNpA3s2s+wAFMCKvWB4yvuEVfHCaB+x/XtEqllpdNya1Pyshfsok5h/fhH1XBY/NXG8DSwZAVHT3jP3dlcxHtPP5zTTe9Iauqcxae7uyVhPIgj335Gu5K4S9uIeQch4RNKT4EYlHFebwiwIDAQAB",
                            Base64.DEFAULT)));
            Cipher instance = Cipher.getInstance("RSA");
            instance.init(Cipher.DECRYPT_MODE, publicKey);
            // Non-ASCII bytes are dropped first, then control characters, so the result holds only
            // characters from space to tilde.
            String ascii = new String(instance.doFinal(Base64.decode(str, Base64.DEFAULT))).replaceAll("[^\\x00-\\x7F]", "");
            String printable = ascii.replaceAll("[^\\x20-\\x7E]", "");
            return printable;
        } catch (Exception e) {
            return "";
        }
    }
}
