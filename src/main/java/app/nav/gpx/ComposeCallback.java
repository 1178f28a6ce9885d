package app.nav.gpx;

import app.synotro.ui.ScrollHolder;
import kotlin.Unit;

/**
 * Layout callbacks merged by R8, chosen by kind. Kind 29 is the onGloballyPositioned callback of a
 * scrolling column (CardsKt.ProviderContent): it keeps the viewport's height and its top in the
 * window in the ScrollHolder, which the cards below read to place themselves.
 */
public final class ComposeCallback implements l8.c_2 {
    public final int kind;
    public final Object captured;

    public ComposeCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object e(Object arg) {
        if (kind != 29) {
            throw new IllegalStateException("no body for kind " + kind);
        }
        ScrollHolder holder = (ScrollHolder) captured;
        d2.w_2 coordinates = (d2.w_2) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "it");
        // Both packed values keep the vertical part in their lower 32 bits.
        holder.viewportHeight.h((int) (coordinates.a() & 0xffffffffL));
        holder.topOffset.h(Float.intBitsToFloat((int) (coordinates.k(0L) & 0xffffffffL)));
        return Unit.INSTANCE;
    }
}
