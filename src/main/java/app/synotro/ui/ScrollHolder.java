package app.synotro.ui;

/**
 * Wraps a scroll state. The first visible item starts at 0 and the offset starts at 0.0.
 */
public final class ScrollHolder {
    public final u.h1_2 scroll;
    public final u0.b1_2 firstVisibleItem;
    public final u0.a1_2 scrollOffset;

    public ScrollHolder(u.h1_2 scrollState) {
        m8.n_2.h(scrollState, "scroll");
        this.scroll = scrollState;
        this.firstVisibleItem = new u0.b1_2(0);
        this.scrollOffset = new u0.a1_2(0.0f);
    }
}
