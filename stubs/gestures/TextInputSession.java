// Stand-in for Compose UI's platform text input session (cursor anchor updates).
package gestures;

/** Keeps the input connection and the focused rect; no IME is driven by the stand-in. */
public class TextInputSession {
    public network.InputConnection connection;
    /** An update waits for the connection. */
    public boolean pending;
    /** A cursor update is due. */
    public boolean dirty;
    /** The focused rect sent last. */
    public app.geometry.Rect2 lastRect;
    private app.geometry.Rect2 focusedRect;

    /** The focused rect now, or null. */
    public app.geometry.Rect2 currentRect() {
        return focusedRect;
    }

    public boolean matches(app.geometry.Rect2 a, app.geometry.Rect2 b) {
        return java.util.Objects.equals(a, b);
    }

    /** Sends the cursor anchor info: there is no IME, so the rect only becomes the last one sent. */
    public void refresh() {
        lastRect = focusedRect;
        dirty = false;
    }
}
