// Device stand-in: the "AndroidKeyStore" security provider a phone has and Robolectric lacks. An in-memory key
// store plus an RSA key pair generator that takes a KeyGenParameterSpec and keeps the pair under its alias. As on a
// phone, the store hands out private keys as opaque handles that only its own OAEP cipher takes, and that cipher's
// MGF1 digest defaults to SHA-1. The JDK does the real RSA work. Keys bound to user authentication become
// unreadable after a new fingerprint enrolment. Members the app doesn't call throw.
package stubs.device;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class AndroidKeyStoreProvider extends Provider {
    static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();
    static final Set<String> AUTH_BOUND = ConcurrentHashMap.newKeySet();
    static final Set<String> INVALIDATED = ConcurrentHashMap.newKeySet();

    /** A new, empty store. */
    AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore stand-in");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
        // Only RSA key pairs and this one OAEP transformation are registered here, while the
        // phone's provider also offers others, such as EC key pairs and RSA/ECB/PKCS1Padding.
        put("Cipher.RSA/ECB/OAEPWithSHA-256AndMGF1Padding", OaepCipher.class.getName());
        // The key tables are static, so constructing a provider wipes every key and flag. The
        // phone's store keeps its keys across app starts.
        KEYS.clear();
        AUTH_BOUND.clear();
        INVALIDATED.clear();
    }

    /** What the phone's key store does when a fingerprint is enrolled: keys bound to user authentication die. */
    public static void onNewFingerprintEnrolled() {
        INVALIDATED.addAll(AUTH_BOUND);
    }

    private static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("not used by the app");
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec required");
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public void initialize(int keySize, SecureRandom random) {
            throw unused();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator jdk = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                jdk.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                KeyPair pair = jdk.generateKeyPair();
                String alias = spec.getKeystoreAlias();
                KEYS.put(alias, pair);
                INVALIDATED.remove(alias);
                if (spec.isUserAuthenticationRequired()) {
                    AUTH_BOUND.add(alias);
                }
                return pair;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // The phone's store is always there: nothing to read.
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public Key engineGetKey(String alias, char[] password) throws UnrecoverableKeyException {
            if (INVALIDATED.contains(alias)) {
                UnrecoverableKeyException e = new UnrecoverableKeyException("Failed to obtain information about key");
                e.initCause(new KeyPermanentlyInvalidatedException());
                throw e;
            }
            KeyPair pair = KEYS.get(alias);
            return pair == null ? null : new KeyHandle(pair.getPrivate());
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyPair pair = KEYS.get(alias);
            return pair == null ? null : new PublicKeyCertificate(pair.getPublic());
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
            AUTH_BOUND.remove(alias);
            INVALIDATED.remove(alias);
        }

        /**
         * These members throw UnsupportedOperationException here, where the phone's store lists,
         * counts and sets its entries.
         */
        @Override public Enumeration<String> engineAliases() { throw unused(); }
        @Override public int engineSize() { throw unused(); }
        @Override public boolean engineIsKeyEntry(String alias) { throw unused(); }
        @Override public boolean engineIsCertificateEntry(String alias) { throw unused(); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { throw unused(); }
        @Override public Date engineGetCreationDate(String alias) { throw unused(); }
        @Override public String engineGetCertificateAlias(Certificate cert) { throw unused(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] pw, Certificate[] chain) { throw unused(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw unused(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw unused(); }
        @Override public void engineStore(OutputStream stream, char[] password) { throw unused(); }
    }

    /** A private key that stays inside the store: no encoding, so only the store's own cipher takes it. */
    static final class KeyHandle implements PrivateKey {
        final PrivateKey key;

        KeyHandle(PrivateKey key) {
            this.key = key;
        }

        @Override public String getAlgorithm() { return "RSA"; }
        @Override public String getFormat() { return null; }
        @Override public byte[] getEncoded() { return null; }
    }

    /** RSA/ECB/OAEPWithSHA-256AndMGF1Padding with the store's keys: SHA-256 digest, MGF1 with SHA-1 unless told. */
    public static final class OaepCipher extends CipherSpi {
        private final Cipher jdk;

        public OaepCipher() throws GeneralSecurityException {
            jdk = Cipher.getInstance("RSA/ECB/OAEPPadding", "SunJCE");
        }

        @Override
        protected void engineInit(int mode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidKeyException, InvalidAlgorithmParameterException {
            if (!(key instanceof KeyHandle)) {
                throw new InvalidKeyException("not a key of this store");
            }
            jdk.init(mode, ((KeyHandle) key).key, params != null ? params
                    : new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT), random);
        }

        @Override
        protected void engineInit(int mode, Key key, SecureRandom random) throws InvalidKeyException {
            try {
                engineInit(mode, key, (AlgorithmParameterSpec) null, random);
            } catch (InvalidAlgorithmParameterException e) {
                throw new InvalidKeyException(e);
            }
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int offset, int length) throws IllegalBlockSizeException, BadPaddingException {
            return jdk.doFinal(input, offset, length);
        }

        @Override protected byte[] engineUpdate(byte[] input, int offset, int length) { return jdk.update(input, offset, length); }
        @Override protected int engineGetOutputSize(int inputLen) { return jdk.getOutputSize(inputLen); }
        @Override protected int engineGetBlockSize() { return 0; }
        @Override protected byte[] engineGetIV() { return null; }
        @Override protected void engineSetMode(String mode) { }
        @Override protected void engineSetPadding(String padding) { }
        @Override protected AlgorithmParameters engineGetParameters() { throw unused(); }
        @Override protected void engineInit(int mode, Key key, AlgorithmParameters params, SecureRandom random) { throw unused(); }
        @Override protected int engineUpdate(byte[] in, int off, int len, byte[] out, int outOff) { throw unused(); }
        @Override protected int engineDoFinal(byte[] in, int off, int len, byte[] out, int outOff) { throw unused(); }
    }

    /** Carries the public key, as the phone's self-signed certificate does; nothing else is read from it. */
    static final class PublicKeyCertificate extends Certificate {
        private final PublicKey key;

        PublicKeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override public PublicKey getPublicKey() { return key; }
        @Override public String toString() { return "certificate of " + key; }
        /**
         * Encoding and verification throw here, while the phone hands out a self-signed X.509
         * certificate that can be encoded and verified.
         */
        @Override public byte[] getEncoded() { throw unused(); }
        @Override public void verify(PublicKey key) { throw unused(); }
        @Override public void verify(PublicKey key, String sigProvider) { throw unused(); }
    }
}
