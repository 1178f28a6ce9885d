// Stand-in for Compose foundation's Canvas(modifier, onDraw) under an invented name (= g6.gd.a).
package drawing;

import kotlin.jvm.functions.Function1;

public final class CanvasBox {
    private CanvasBox() {
    }

    /** Canvas(modifier, onDraw): the draw block is kept, not run. */
    @SuppressWarnings("unchecked")
    public static void canvas(ui.Modifier modifier, Function1<?, ?> onDraw, runtime.Composer composer, int changed) {
        Function1<Object, Object> draw = (Function1<Object, Object>) onDraw;
        l8.c_2 block = onDraw instanceof l8.c_2 ? (l8.c_2) onDraw : draw::invoke;
        g6.gd.a((g1.r_2) modifier, block, (u0.p_2) composer, changed);
    }
}
