// Stand-in for AndroidX Window's SidecarCompat, obfuscated as d5.k_2: the device's sidecar interface, which this
// runtime lacks.
package d5;

import android.content.Context;

public final class k_2 {
    public final Context context;

    public k_2(Context context) {
        this.context = context;
    }

    /** validateExtensionInterface: this runtime carries no vendor sidecar library to validate. */
    public boolean e() {
        return false;
    }
}
