// Stand-in for Compose UI's DrawModifierKt (drawBehind, drawWithCache), obfuscated as androidx.compose.ui.draw.a_2.
package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;

/** The draw block is kept on the modifier, not run: the stand-in draws nothing. */
public final class a_2 {
    private a_2() {
    }

    /** drawBehind(onDraw). */
    public static g1.r_2 a(g1.r_2 modifier, Function1<?, ?> onDraw) {
        return modifier.f(new DrawElement(onDraw, false));
    }

    /** drawWithCache(onBuildDrawCache). */
    public static g1.r_2 b(g1.r_2 modifier, Function1<?, ?> onBuildDrawCache) {
        return modifier.f(new DrawElement(onBuildDrawCache, true));
    }

    /** The modifier element holding a draw block. */
    public static final class DrawElement implements g1.r_2 {
        public final Function1<?, ?> block;
        /** Whether the block builds a draw cache (drawWithCache) rather than drawing (drawBehind). */
        public final boolean cached;

        DrawElement(Function1<?, ?> block, boolean cached) {
            this.block = block;
            this.cached = cached;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawElement && ((DrawElement) other).block == block
                    && ((DrawElement) other).cached == cached;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
