// Stand-in for Compose runtime's ComposableLambdaKt (rememberComposableLambda), obfuscated as c1.m_2.
package c1;

import u0.p_2;

public final class m_2 {
    private m_2() {
    }

    /** rememberComposableLambda: the lambda kept at this place of the composition, with the latest block. */
    public static g_2 d(int key, Object block, p_2 composer) {
        Object kept = composer.P();
        if (kept instanceof g_2 lambda) {
            lambda.update(block);
            return lambda;
        }
        g_2 lambda = new g_2(block, true, key);
        composer.j0(lambda);
        return lambda;
    }
}
