/*
 * DES decryption of Base64 text with a key string (its first 8 UTF-8 bytes).
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class DesCipher {
    private DesCipher() {
    }

    /**
     * Base64-decodes data, decrypts it and reads the plaintext as UTF-8; a key under 8 UTF-8 bytes
     * makes DESKeySpec throw, and bad padding makes doFinal throw.
     */
    public static String decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
