// Stand-in for Compose UI's PopupLayout (the popup window following its anchor view), obfuscated as g3.v_2.
package g3;

import android.view.View;

/** No window is laid out: the popup keeps where its anchor view was last seen and how often it moved. */
public class v_2 {
    /** The anchor view's last location on screen (x, y). */
    public final int[] D = new int[2];
    /** The view the popup is anchored to. */
    public final View o;
    /** How often the popup's position was updated. */
    public int positionUpdates;

    public v_2(View anchor) {
        this.o = anchor;
    }

    /** updatePosition: called when the anchor view has moved on screen. */
    public void k() {
        positionUpdates++;
    }
}
