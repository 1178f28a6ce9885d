package insets;

/**
 * The padding of the card content, in dp: the edge-to-edge layouts (ScreenContentLambda kinds 7
 * and 8) widen their child by it on both sides so the child reaches the card's edges.
 */
public final class InsetValues {
    /** Left and right padding of a card's content (the card body is padded 20 dp across). */
    public static final float horizontal = 20f;
    /** Top and bottom padding of a card's content (the card body is padded 16 dp down). */
    public static final float vertical = 16f;

    private InsetValues() {
    }
}
