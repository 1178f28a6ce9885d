// Stand-in for Compose UI's ContentCaptureSessionCompat.
package capture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Holds only the session and view, without the AndroidX class's notify and autofill-id methods.
 */
public final class CaptureSession {
    public final ContentCaptureSession session;
    public final View view;

    public CaptureSession(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
