// Stand-in for AndroidX activity's EdgeToEdge implementation for SDK 29, obfuscated as c.x_2: the system does not
// force its own contrast scrims over the bars.
package c;

import android.view.View;
import android.view.Window;
import app.dispatch3.m0_2;

public class x_2 extends w_2 {

    @Override
    public void b(m0_2 statusBarStyle, m0_2 navigationBarStyle, Window window, View view, boolean statusBarDark,
            boolean navigationBarDark) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
