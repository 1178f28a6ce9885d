// Stand-in for AndroidX core's ViewCompat API-21 helpers, obfuscated as u3.t_2.
package u3;

import android.view.View;

public final class t_2 {
    private t_2() {
    }

    /** setOnApplyWindowInsetsListener: the view hands the insets it is given to listener. */
    public static void h(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
