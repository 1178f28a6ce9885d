package app.synotro.ui;

import kotlin.Unit;

/**
 * Invokes the content with a flag telling whether to use the wide layout: always when
 * {@code allowNarrow} is set, otherwise when the available width reaches the breakpoint.
 */
public final class WidthAwareContent implements l8.f_2 {
    public final c1.g_2 modifier;
    public final boolean allowNarrow;
    public final float breakpoint;

    public WidthAwareContent(c1.g_2 modifier, boolean allowNarrow, float breakpoint) {
        this.modifier = modifier;
        this.allowNarrow = allowNarrow;
        this.breakpoint = breakpoint;
    }

    @Override
    public final Object c(Object boxWithConstraintsScope, Object composer, Object flags) {
        z.s_2 $this$BoxWithConstraints = (z.s_2) boxWithConstraintsScope;
        u0.p_2 $composer = (u0.p_2) composer;
        int $changed = (Integer) flags;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When bits 6 carry no change state for the scope, it is computed here: 4 if the scope
        // changed, 2 if not.
        if ((($changed & 6) == 0)) {
            $changed |= $composer.g($this$BoxWithConstraints) ? 4 : 2;
        }
        if (!$composer.S($changed & 1, ($changed & 0x13) != 18)) {
            $composer.V();
        } else {
            // A width equal to the breakpoint counts as wide. With allowNarrow set, the width is
            // never read.
            boolean wide = allowNarrow || Float.compare($this$BoxWithConstraints.b(), breakpoint) >= 0;
            Integer changedFlags = 0;
            modifier.c(wide, $composer, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
