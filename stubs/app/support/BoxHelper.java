// Stand-in for Compose foundation's CanvasKt (Canvas) under a readable name.
package app.support;

public final class BoxHelper {
    private BoxHelper() {
    }

    /** Canvas(modifier, onDraw): the stand-in draws nothing, so the draw block is not run. */
    public static void drawCanvas(ui.Modifier2 modifier, app.functions.Fn1 onDraw, app.runtime.UiComposer composer, int changed) {
    }
}
