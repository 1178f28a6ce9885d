// Stand-in for Compose runtime's ComposableLambdaImpl, named app.ui.compose.ColumnContent.
package app.ui.compose;

public class ColumnContent extends c1.g_2 {
    public ColumnContent(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }

    /** rememberComposableLambda: the lambda kept at this place of the composition, with the latest block. */
    static ColumnContent remember(int key, Object block, u0.p_2 composer) {
        Object kept = composer.P();
        if (kept instanceof ColumnContent lambda) {
            lambda.update(block);
            return lambda;
        }
        ColumnContent lambda = new ColumnContent(block, true, key);
        composer.j0(lambda);
        return lambda;
    }
}
