// Stand-in for AndroidX activity's EdgeToEdge defaults, obfuscated as c.t_2: the default navigation-bar scrims.
package c;

import android.graphics.Color;

public final class t_2 {
    /** The light-theme scrim. */
    public static final int a = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    /** The dark-theme scrim. */
    public static final int b = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private t_2() {
    }
}
