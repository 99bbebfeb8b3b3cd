// Device stand-in for the host: what a phone gives the app and Robolectric's JVM lacks.
package stubs.device;

public final class Device {
    private Device() {
    }

    /** Call before the app's first network call. */
    public static void install() {
        // Libraries such as Retrofit take their Android path (callbacks on the main thread) on Dalvik only.
        System.setProperty("java.vm.name", "Dalvik");
        // A fresh, empty key store each time, as on a newly set-up phone.
        java.security.Security.removeProvider("AndroidKeyStore");
        java.security.Security.addProvider(new AndroidKeyStoreProvider());
    }
}
