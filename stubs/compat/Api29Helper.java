// Stand-in for Compose UI's API 29 content capture helper.
package compat;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class Api29Helper {
    private Api29Helper() {
    }

    /** The view's content capture session, or null. */
    public static ContentCaptureSession captureSession(View view) {
        return view.getContentCaptureSession();
    }
}
