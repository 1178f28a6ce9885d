// Stand-in for kotlin.internal.jdk7's ReflectSdkVersion under the name app.platform.PlatformVersion.
package app.platform;

public final class PlatformVersion {
    private PlatformVersion() {
    }

    /** Android's SDK_INT read reflectively, or null where there is none. */
    public static final Integer apiLevel = sdkVersion();

    private static Integer sdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer i && i > 0 ? i : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
