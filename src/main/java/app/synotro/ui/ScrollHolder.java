package app.synotro.ui;

/**
 * Wraps a scroll state with the scrolling viewport's height and its top in the window, both 0 until
 * the viewport has been positioned.
 */
public final class ScrollHolder {
    public final u.h1_2 scrollState;
    public final u0.b1_2 viewportHeight;
    public final u0.a1_2 topOffset;

    public ScrollHolder(u.h1_2 scrollState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scrollState, "scroll");
        this.scrollState = scrollState;
        this.viewportHeight = new u0.b1_2(0);
        this.topOffset = new u0.a1_2(0.0f);
    }
}
