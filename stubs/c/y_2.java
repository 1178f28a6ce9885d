// Stand-in for AndroidX activity's EdgeToEdge implementation for SDK 30 and up, obfuscated as c.y_2: lays out into
// every display cutout.
package c;

import android.view.Window;
import android.view.WindowManager;

public class y_2 extends x_2 {

    @Override
    public void a(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
