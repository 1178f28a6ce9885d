// Stand-in for Compose foundation's CanvasKt (Canvas) under a readable name.
package app.support;

public final class Canvas {
    private Canvas() {
    }

    /** Canvas(modifier, onDraw): the stand-in draws nothing, so the draw block is not run. */
    public static void draw(ui.Modifier2 modifier, kotlin.jvm.functions.Function1<?, ?> onDraw, runtime.Composer composer, int changed) {
    }
}
