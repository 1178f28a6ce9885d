package app.data2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

/**
 * Whether the vector map engine can run on this device ({@link #available}) and whether it is
 * switched on ({@link #enabled}, a Boolean state the screens read). Without it the screens draw
 * their own overview instead of the map.
 */
public final class ChartSupport {
    /** The map engine needs OpenGL ES 3.0. */
    private static final int MIN_GLES_VERSION = 0x30000;

    public final boolean available;
    public final u0.v0_2 enabled;

    public ChartSupport(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = manager != null ? manager.getDeviceConfigurationInfo() : null;
        this.available = info != null && info.reqGlEsVersion >= MIN_GLES_VERSION;
        this.enabled = u0.w_2.v(Boolean.valueOf(this.available));
    }
}
