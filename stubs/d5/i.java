// Stand-in for AndroidX Window's sidecar version helper, obfuscated as d5.i: the vendor sidecar's API version, null
// when the device has none.
package d5;

public final class i {

    private i() {
    }

    public static z4.j_2 b() {
        return null;
    }
}
