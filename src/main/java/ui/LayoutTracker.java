package ui;

/** What a laid-out element reports of itself: its height in pixels and its top in the window. */
public final class LayoutTracker {
    public final u0.b1_2 heightState = new u0.b1_2(0);
    public final u0.a1_2 topState = new u0.a1_2(0.0F);
}
