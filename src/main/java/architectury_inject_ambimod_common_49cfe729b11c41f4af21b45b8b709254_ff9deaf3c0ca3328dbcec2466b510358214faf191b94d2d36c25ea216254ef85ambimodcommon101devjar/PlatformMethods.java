/*
 * Returns the fixed target name "fabric" every time getCurrentTarget is called.
 */
package architectury_inject_ambimod_common_49cfe729b11c41f4af21b45b8b709254_ff9deaf3c0ca3328dbcec2466b510358214faf191b94d2d36c25ea216254ef85ambimodcommon101devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
