/*
 * Keeps one ComposeViewHosts call's modifier, content and change bits, so that invoking it with a
 * composer repeats that call; the second argument is ignored.
 */
package app.ui.host;

import app.runtime.Composer;
import app.support.ComposeViewHosts;
import app.ui.compose.ColumnContent;
import ui.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of ComposeViewHosts: kind 0 recomposes HostedContent, kind 1
 * HostedContentWithView, each with the arguments and change bits it was given.
 */
public final class HostRecomposeLambda implements Function2<Object, Object, Unit> {
    private final Modifier2 modifier;
    private final ColumnContent content;
    private final int changed;
    private final int kind;

    public HostRecomposeLambda(Modifier2 modifier, ColumnContent content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        // The bits are prepared once, with the lowest bit set, before choosing which call to make.
        int flags = u0.w_2.F(changed | 1);
        if (kind == 0) {
            ComposeViewHosts.HostedContent(modifier, content, (Composer) composer, flags);
        } else {
            ComposeViewHosts.HostedContentWithView(modifier, content, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
