/*
 * AES decryption of Base64 text: the first 16 bytes are the IV, the key is the first 16 bytes of
 * the SHA-256 of PushUtils.desKey().
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    private AesCipher() {
    }

    public static String decrypt(String data) throws Exception {
        byte[] raw = Base64.decode(data, Base64.DEFAULT);
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                .digest(PushUtils.desKey().getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(raw, 0, 16));
        return new String(cipher.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8);
    }
}
