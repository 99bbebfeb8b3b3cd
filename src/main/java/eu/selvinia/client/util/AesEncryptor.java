package eu.selvinia.client.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The Util class to perform AES Encryption.
 */
public class AesEncryptor {

    private static String cipherTransformation = "AES/CBC/PKCS5PADDING";
    private static int blockSize = 16;

    /**
     * Encrypts the value given the Encryption parameter.
     *
     * @param secureKey The secure key to encryption.
     * @param vector    The vector to use in the encryption.
     * @param value     The value to encrypt.
     * @return the Encrypted value.
     */
    public static String encrypt(String secureKey, String vector, String value) {
        byte[] encrypted = null;
        try {
            if (secureKey.length() < blockSize) {
                int numPad = (blockSize - secureKey.length());

                for (int i = 0; i < numPad; i++) {
                    secureKey += "0";
                }
            } else if (secureKey.length() > blockSize) {
                secureKey = secureKey.substring(0, blockSize);
            }

            IvParameterSpec iv = new IvParameterSpec(vector.getBytes(("ISO-8859-1")));
            SecretKeySpec skeySpec = new SecretKeySpec(secureKey.getBytes("ISO-8859-1"), "AES");

            Cipher cipher = Cipher.getInstance(cipherTransformation);

            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            encrypted = cipher.doFinal(value.getBytes());

            return Base64.encodeToString(encrypted, Base64.DEFAULT) + ":" + new String(Base64.encodeToString(vector.getBytes(("ISO-8859-1")), Base64.DEFAULT));
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}

// END OF FILE
