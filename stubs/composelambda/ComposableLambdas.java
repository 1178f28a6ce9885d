// Stand-in for Compose runtime's ComposableLambdaKt (rememberComposableLambda), named composelambda.ComposableLambdas.
package composelambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda. */
    public static c1.g_2 remember(int key, Object block, app.runtime.Composer composer) {
        // Takes no tracked flag, unlike the runtime's rememberComposableLambda.
        return c1.m_2.d(key, block, (u0.p_2) composer);
    }

    /** rememberComposableLambda. */
    public static c1.g_2 rememberLambda(int key, Object block, app.runtime.Composer composer) {
        return c1.m_2.d(key, block, (u0.p_2) composer);
    }
}
