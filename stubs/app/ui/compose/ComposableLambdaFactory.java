// Stand-in for Compose runtime's ComposableLambdaKt (rememberComposableLambda), named app.ui.compose.ComposableLambdaFactory.
package app.ui.compose;

import u0.p_2;

/**
 * Each of the four methods makes the lambda tracked, since ColumnContent.remember always passes
 * true, whereas Compose's rememberComposableLambda takes tracked as an argument.
 */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** rememberComposableLambda. */
    public static ColumnContent rememberLambda(int key, Object block, app.runtime.Composer composer) {
        return ColumnContent.remember(key, block, (p_2) composer);
    }

    /** rememberComposableLambda. */
    public static ColumnContent create(int key, Object block, app.runtime.Composer composer) {
        return ColumnContent.remember(key, block, (p_2) composer);
    }

    /** rememberComposableLambda. */
    public static ColumnContent composable(int key, Object block, app.runtime.Composer composer) {
        return ColumnContent.remember(key, block, (p_2) composer);
    }

    /** rememberComposableLambda. */
    public static ColumnContent composableLambda(int key, Object block, app.runtime.Composer composer) {
        return ColumnContent.remember(key, block, (p_2) composer);
    }
}
