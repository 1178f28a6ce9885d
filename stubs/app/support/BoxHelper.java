// Stand-in for Compose foundation's CanvasKt (Canvas) under a readable name.
package app.support;

public final class BoxHelper {
    private BoxHelper() {
    }

    /** Canvas(modifier, onDraw): the stand-in draws nothing, the draw block is kept (g6.gd). */
    public static void drawCanvas(ui.Modifier2 modifier, kotlin.jvm.functions.Function1 onDraw, app.runtime.UiComposer composer, int changed) {
        g6.gd.a((g1.r_2) modifier, onDraw::invoke, (u0.p_2) composer, changed);
    }
}
