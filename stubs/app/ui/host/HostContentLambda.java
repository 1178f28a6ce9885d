// Stand-in for the content box of Compose foundation's ProvidePlatformTextContextMenuToolbar (the hosted content inside a box that reports its coordinates), under the name app.ui.host.HostContentLambda.
package app.ui.host;

import app.runtime.BooleanState;
import app.ui.compose.ColumnContent;
import ui.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HostContentLambda implements Function2<Object, Object, Object> {
    private final Modifier2 modifier;
    private final BooleanState coordinates;
    private final ColumnContent content;

    public HostContentLambda(Modifier2 modifier, BooleanState coordinates, ColumnContent content, int kind) {
        this.modifier = modifier;
        this.coordinates = coordinates;
        this.content = content;
    }

    /** Runs the content; nothing is laid out, so no coordinates are reported. */
    @Override
    public Object invoke(Object composer, Object changed) {
        u0.p_2 c = (u0.p_2) composer;
        int bits = (Integer) changed;
        if (c.S(bits & 1, (bits & 3) != 2)) {
            content.invoke(c, 0);
        } else {
            c.V();
        }
        return Unit.INSTANCE;
    }
}
