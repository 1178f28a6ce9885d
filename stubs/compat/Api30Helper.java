// Stand-in for Compose UI's API 30 content capture helper.
package compat;

import android.view.View;

public final class Api30Helper {
    private Api30Helper() {
    }

    /** A view left at auto becomes important for content capture. */
    public static void prepare(View view) {
        if (view.getImportantForContentCapture() == View.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}
