// Stand-in for AndroidX core's ViewCompat, obfuscated as u3.z_2.
package u3;

import android.view.View;
import java.util.WeakHashMap;

public final class z_2 {
    /** The view property animators by view (read only for the class's set-up). */
    public static final WeakHashMap a = new WeakHashMap();

    private z_2() {
    }

    /** setWindowInsetsAnimationCallback: the stand-in runs no insets animations, so no callback is ever called. */
    public static void f(View view, Object callback) {
    }
}
