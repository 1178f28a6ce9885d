// Stand-in for Compose foundation's AndroidTextContextMenuToolbarProvider (the text context-menu toolbar of one view), under the name app.ui.host.ViewHost.
package app.ui.host;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewHost {
    public final View view;
    /** Where the toolbar is anchored: the coordinates of the content it serves. */
    public final Function0 coordinates;
    private boolean disposed;

    public ViewHost(View view, Object callbackInjector, Function0 coordinates) {
        this.view = view;
        this.coordinates = coordinates;
    }

    /** dispose: the host leaves the composition; the stand-in never shows a toolbar to hide. */
    public void dispose() {
        disposed = true;
    }
}
