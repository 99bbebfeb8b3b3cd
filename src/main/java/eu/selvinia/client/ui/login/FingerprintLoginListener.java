/*
 * Callback through which a completed fingerprint check hands its crypto object to the login
 * screen.
 */
package eu.selvinia.client.ui.login;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public interface FingerprintLoginListener {
	void onFingerprintAuthenticated(FingerprintManagerCompat.CryptoObject cryptoObject);
}
