/*
 * Keeps fingerprint login settings in their own private SharedPreferences file: a stored key
 * string, a username and an on/off flag, each with its own getter and saver.
 */
package eu.selvinia.client.model;

import android.content.Context;
import android.content.SharedPreferences;

public class FingerprintPrefs {
    public static final String KEY_AUTHKEY = "fingerprint_key";
    private static final String PREF_FILE_NAME = "selvinia_client_app_fingerprint";
    private static final String USE_FINGERPRINT = "use_fingerprint_to_authenticate_key";
    public static final String KEY_USERNAME = "fingerprint_username";
    private final SharedPreferences sharedPreferences;

    public FingerprintPrefs(final Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public void clear() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear().apply();
    }

    /**
     * Tests whether a key with the given name exists in this file, not whether a stored value
     * equals the argument.
     */
    public boolean contains(String pin) {
        return sharedPreferences.contains(pin);
    }

    public String getPin() {
        // Returns an empty string, not null, when nothing is stored; getUsername behaves the same
        // way.
        return sharedPreferences.getString(KEY_AUTHKEY, "");
    }

    public String getUsername() {
        return sharedPreferences.getString(KEY_USERNAME, "");
    }

    public boolean isUseFingerprint() {
        // Defaults to true, so fingerprint use counts as on until setUseFingerprint(false) is
        // saved.
        return sharedPreferences.getBoolean(USE_FINGERPRINT, true);
    }

    public void removePin() {
        // The guard skips opening an editor when there is nothing to remove.
        if (sharedPreferences.contains(KEY_AUTHKEY)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.remove(KEY_AUTHKEY).apply();
        }
    }

    public void savePin( String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_AUTHKEY, value);
        editor.apply();
    }

    public void saveUsername( String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_USERNAME, value);
        editor.apply();
    }

    public void setUseFingerprint(final boolean value) {
        sharedPreferences.edit().putBoolean(USE_FINGERPRINT, value).apply();
    }
}
