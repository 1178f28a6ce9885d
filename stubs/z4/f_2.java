// Stand-in for AndroidX Window's ExtensionsUtil, obfuscated as z4.f_2 (a = safeVendorApiLevel).
package z4;

public final class f_2 {

    private f_2() {
    }

    /** The vendor window-extensions API level, 0 when the device has no extensions. */
    public static int a() {
        return 0;
    }
}
