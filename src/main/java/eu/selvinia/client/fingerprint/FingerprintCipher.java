/*
 * Encrypts strings with the public half of an RSA key pair kept in the Android keystore and
 * decrypts them with the private half, which is created to need user authentication, so decryption
 * goes through a cipher that fingerprint authentication has unlocked. Both encrypt and
 * getCryptoObject first run isReady, which loads the keystore, makes a fresh OAEP cipher and
 * creates the key pair if its alias is missing; initCipher then picks the key for the mode. The
 * keystore, generator and cipher sit in static fields that later calls overwrite, so the crypto
 * object from getCryptoObject keeps its own cipher instance even if encrypt afterwards replaces
 * the field. A usual round trip is encrypt at setup, then getCryptoObject, fingerprint
 * authentication with it, and decrypt with the authenticated cipher; ciphertexts travel as Base64
 * without line breaks.
 */
package eu.selvinia.client.fingerprint;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

@TargetApi(Build.VERSION_CODES.M)
public final class FingerprintCipher {

    /**
     * Alias under which the key pair is generated, looked up and deleted; with a different alias a
     * new pair would be made and texts encrypted under the old one could not be decrypted.
     */
    private static final String SUPER_KEY_ALIAS = "SelviniaSuperKey";

    /**
     * Replaced by every loadKeyStore call; ensureKey and initCipher use whatever instance was
     * loaded last, so isReady must run before them.
     */
    private static KeyStore keyStore;

    private static KeyPairGenerator keyPairGenerator;

    /**
     * Shared by encrypt and getCryptoObject; each isReady call replaces it with a new instance
     * before initCipher sets its mode.
     */
    private static Cipher cipher;

    /**
     * Decrypt given encrypted text with given cipher.
     *
     * @param encryptedText encrypted string.
     * @param cipher   to decrypt encrypted text.
     * @return decrypted text, or null if decryption failed.
     */
    public static String decrypt(String encryptedText, Cipher cipher) {
        String text = null;

        try {
            // The cipher must already be in decryption mode and authorised by a fingerprint scan;
            // malformed Base64 is not caught here and its exception propagates.
            byte[] basedText = Base64.decode(encryptedText, Base64.NO_WRAP);
            // Bytes become text with the platform default charset, the same one encrypt uses to
            // turn text into bytes.
            text = new String(cipher.doFinal(basedText));
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }

        return text;
    }

    /**
     * Delete key pair entry ({@link #SUPER_KEY_ALIAS}) from keystore.
     */
    public static void deleteKey() {
        // A fresh load replaces the shared keyStore; if loading fails nothing is deleted and the
        // failure is only logged.
        boolean hasLoadedKeyStore = loadKeyStore();

        if (hasLoadedKeyStore) {
            try {
                keyStore.deleteEntry(SUPER_KEY_ALIAS);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Encrypt string with public key.
     * @param stringToEncrypt plain text to encrypt.
     * @return encrypted string, or null if encryption failed.
     */
    public static String encrypt(String stringToEncrypt) {
        String encryptedText = null;

        try {
            // Short-circuits: the cipher is initialised only once the keystore, cipher and key
            // pair are ready, so the first encrypt also creates the key pair.
            boolean hasInitCipher = isReady() && initCipher(Cipher.ENCRYPT_MODE);

            if (hasInitCipher) {
                // Input too long for a single RSA block makes doFinal throw, which is caught below
                // and yields null.
                byte[] encrypted = cipher.doFinal(stringToEncrypt.getBytes());
                encryptedText = Base64.encodeToString(encrypted,Base64.NO_WRAP);
            }
        } catch (IllegalBlockSizeException | BadPaddingException  |
                NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }

        return encryptedText;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean createKeyPair() {
        boolean hasCreatedPairGenerator = createKeyPairGenerator();
        boolean hasCreatedKeyPair = false;

        if (hasCreatedPairGenerator) {
            try {
                // The pair allows encryption and decryption with OAEP padding and SHA-256 or
                // SHA-512 digests; requiring user authentication is what makes private-key use
                // wait for a fingerprint.
                KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(
                        SUPER_KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                )
                        .setDigests(
                                KeyProperties.DIGEST_SHA256,
                                KeyProperties.DIGEST_SHA512
                        )
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .setUserAuthenticationRequired(true)
                        .build();

                keyPairGenerator.initialize(keySpec);
                // The returned pair is not kept; generating through the AndroidKeyStore provider
                // stores it under the alias, where initCipher later reads it.
                keyPairGenerator.generateKeyPair();

                hasCreatedKeyPair = true;
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            }
        }

        return hasCreatedKeyPair;
    }

    @SuppressLint("GetInstance")
    private static boolean createCipher() {
        boolean hasCreatedCipher = false;

        try {
            // A new cipher instance on each call; the transformation has to agree with the padding
            // and digests allowed in createKeyPair.
            cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");

            hasCreatedCipher = true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }

        return hasCreatedCipher;
    }

    /**
     * Get a crypto object wrapping the cipher initialised for decryption,
     * as needed for fingerprint authentication.
     *
     * @return the crypto object, or null if the cipher could not be initialised.
     */
    public static FingerprintManagerCompat.CryptoObject getCryptoObject() {
        // Decryption mode uses the private key, so the wrapped cipher only works once the
        // fingerprint dialog has authenticated it.
        boolean isReady = isReady() && initCipher(Cipher.DECRYPT_MODE);
        FingerprintManagerCompat.CryptoObject cryptoObject = null;

        if (isReady) {
            cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
        }

        return cryptoObject;
    }

    /** Makes sure the key pair exists in the keystore, creating it if missing. */
    private static boolean ensureKey() {
        boolean isPrepared = true;

        try {
            // Only a missing alias triggers generation, so an existing pair is reused and earlier
            // ciphertexts stay decryptable.
            if (!keyStore.containsAlias(SUPER_KEY_ALIAS)) {
                isPrepared = createKeyPair();
            }
        } catch (KeyStoreException e) {
            e.printStackTrace();

            isPrepared = false;
        }

        return isPrepared;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean createKeyPairGenerator() {
        boolean hasCreated = false;

        try {
            keyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore"
            );

            hasCreated = true;
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            e.printStackTrace();
        }

        return hasCreated;
    }

    private static boolean loadKeyStore() {
        boolean keyStoreLoaded = false;

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore needs no input stream or password, hence load(null).
            keyStore.load(null);

            keyStoreLoaded = true;
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException
                | CertificateException e) {
            e.printStackTrace();
        }

        return keyStoreLoaded;
    }

    /**
     * Init cipher for encrypt or decrypt mode.
     *
     * @param mode should be one of {@link javax.crypto.Cipher#ENCRYPT_MODE} or {@link javax.crypto
     *             .Cipher#DECRYPT_MODE}
     * @return true if the cipher has been initialised.
     */
    private static boolean initCipher(int mode) {
        boolean hasBeenInitiated = false;

        try {
            // Reloads before each key lookup so a pair created or deleted since the last load is
            // seen.
            keyStore.load(null);

            switch (mode) {
                case Cipher.ENCRYPT_MODE:
                    initEncryptMode(mode);

                    break;
                case Cipher.DECRYPT_MODE:
                    initDecryptMode(mode);

                    break;
                default:
                    // Any other mode fails without touching the cipher.
                    return false;
            }

            hasBeenInitiated = true;
        } catch (KeyPermanentlyInvalidatedException e) {
            // Enrolling new fingerprints can permanently invalidate a key that requires
            // authentication; deleting it makes the next isReady generate a new pair, and texts
            // encrypted with the old one can no longer be decrypted.
            deleteKey();
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException |
                IOException | NoSuchAlgorithmException | InvalidKeyException |
                InvalidKeySpecException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }

        return hasBeenInitiated;
    }

    private static void initDecryptMode(int mode) throws
            KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException,
            InvalidKeyException {

        // No password is passed, as the Android keystore hands back its key handle without one;
        // this init is what the fingerprint scan later authorises.
        PrivateKey key = (PrivateKey) keyStore.getKey(SUPER_KEY_ALIAS, null);

        cipher.init(mode, key);
    }

    private static void initEncryptMode(int mode) throws KeyStoreException,
            InvalidKeySpecException, NoSuchAlgorithmException, InvalidKeyException,
            InvalidAlgorithmParameterException {

        PublicKey publicKey = keyStore.getCertificate(SUPER_KEY_ALIAS)
                .getPublicKey();

        // Rebuilds the public key from its X.509 encoding so the cipher gets an ordinary key
        // object instead of the keystore handle.
        PublicKey  publicKey2
                = KeyFactory.getInstance(publicKey.getAlgorithm())
                .generatePublic(new X509EncodedKeySpec(publicKey.getEncoded()));

        // OAEP with SHA-256 as main digest and SHA-1 inside MGF1, passed explicitly so the
        // encrypting parameters are fixed rather than left to the provider.
        OAEPParameterSpec spec =
                new OAEPParameterSpec("SHA-256", "MGF1",
                        MGF1ParameterSpec.SHA1,
                        PSource.PSpecified.DEFAULT);
        cipher.init(mode,publicKey2,spec);
    }

    private static boolean isReady() {
        // Order matters: the keystore must be loaded before ensureKey checks the alias, and each
        // step runs only if the previous one succeeded.
        return loadKeyStore() && createCipher() && ensureKey();
    }

}
