// Stand-in for Compose runtime's ComposableLambdaKt and its empty stack trace, obfuscated as app.ui.compose.m_2.
package app.ui.compose;

public final class m_2 {
    /** The empty stack trace given to exceptions that need none. */
    public static final StackTraceElement[] a = new StackTraceElement[0];

    private m_2() {
    }

    /** rememberComposableLambda. */
    public static ColumnContent d(int key, Object block, app.runtime.Composer composer) {
        return ColumnContent.remember(key, block, (u0.p_2) composer);
    }
}
