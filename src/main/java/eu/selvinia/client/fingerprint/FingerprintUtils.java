package eu.selvinia.client.fingerprint;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Checks of the fingerprint sensor and its state. Fingerprint needs API level 23.
 */
public final class FingerprintUtils {

    /** States of the sensor, from least to most usable. */
    public enum FingerprintStatus {
        NOT_SUPPORTED,
        NOT_SECURED,
        NO_FINGERPRINTS,
        READY
    }

    private FingerprintUtils() {
    }

    /** True when the device has fingerprint hardware (API 23+). */
    public static boolean isSensorAvailable(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && FingerprintManagerCompat.from(context).isHardwareDetected();
    }

    /** True when the sensor is present, a lock screen is set and a fingerprint is enrolled. */
    public static boolean isFingerprintAvailable(Context context) {
        return checkSensorState(FingerprintStatus.READY, context);
    }

    /** True when the sensor is currently in the given state. */
    public static boolean checkSensorState(FingerprintStatus status, Context context) {
        return getSensorState(context) == status;
    }

    private static FingerprintStatus getSensorState(Context context) {
        if (!isSensorAvailable(context)) {
            return FingerprintStatus.NOT_SUPPORTED;
        }
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
            return FingerprintStatus.NOT_SECURED;
        }
        if (!FingerprintManagerCompat.from(context).hasEnrolledFingerprints()) {
            return FingerprintStatus.NO_FINGERPRINTS;
        }
        return FingerprintStatus.READY;
    }
}
