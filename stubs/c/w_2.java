// Stand-in for AndroidX activity's EdgeToEdge implementation for SDK 28, obfuscated as c.w_2: also lays out into
// short-edge display cutouts.
package c;

import android.view.Window;
import android.view.WindowManager;

public class w_2 extends u_2 {

    @Override
    public void a(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
