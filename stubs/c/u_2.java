// Stand-in for AndroidX activity's EdgeToEdge implementation for older SDKs, obfuscated as c.u_2: the window draws
// behind the system bars, which get the styles' scrims.
package c;

import android.view.View;
import android.view.Window;
import app.dispatch3.m0_2;

public class u_2 {

    /** Lays the window out edge to edge with the bars coloured by the styles. */
    public void b(m0_2 statusBarStyle, m0_2 navigationBarStyle, Window window, View view, boolean statusBarDark,
            boolean navigationBarDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarDark));
    }

    /** Adjusts the layout around a display cutout (nothing before SDK 28). */
    public void a(Window window) {
    }
}
