package app.adaptive;

import app.synotro.ui.WindowSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Pane contents merged by R8. Kind 15 is the first pane of the two-pane anchor layout: its slot
 * is given half the window height as its size, as the one-pane layout gives its slot half the
 * panel.
 */
public final class AdaptiveContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final c1.g_2 content;
    public final WindowSize size;

    public AdaptiveContentLambda(int kind, c1.g_2 content, WindowSize size) {
        this.kind = kind;
        this.content = content;
        this.size = size;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        u0.p_2 c = (u0.p_2) composer;
        int dirty = (Integer) changed;
        if (c.S(dirty & 1, (dirty & 3) != 2)) {
            this.content.c(new c3.f_2(this.size.heightDp * 0.5F), c, 48);
        } else {
            c.V();
        }
        return Unit.INSTANCE;
    }
}
