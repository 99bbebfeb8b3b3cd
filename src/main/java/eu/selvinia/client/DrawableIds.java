package eu.selvinia.client;

/**
 * Drawable ids of the fingerprint dialog icon.
 */
public final class DrawableIds {
    public static final int fingerprintIcon = R.drawable.ic_fingerprint;
    public static final int fingerprintSuccessIcon = R.drawable.ic_fingerprint_success;
    public static final int fingerprintErrorIcon = R.drawable.ic_fingerprint_error;
}
