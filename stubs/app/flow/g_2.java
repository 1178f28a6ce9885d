// Stand-in for Compose foundation's AndroidCursorHandle_androidKt (a text cursor's drag handle), obfuscated as app.flow.g_2.
package app.flow;

/**
 * The drag handle a text field shows under its cursor. Nothing is measured or drawn here, so a
 * handle is an empty node with the modifier it was given.
 */
public final class g_2 {
    private g_2() {
    }

    /** CursorHandle(offsetProvider, modifier, minTouchTargetSize). */
    public static void a(p0.m_2 offsetProvider, g1.r_2 modifier, long minTouchTargetSize, u0.p_2 composer, int changed) {
        z.c_2.d(modifier, composer);
    }

    /** DefaultCursorHandle(modifier) with the defaults bits in mask. */
    public static void b(g1.r_2 modifier, u0.p_2 composer, int changed, int mask) {
        z.c_2.d(modifier, composer);
    }
}
