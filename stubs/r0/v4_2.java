// Stand-in for what Material 3's SingleRowTopAppBar is given (R8 keeps its parameters in one object), obfuscated as r0.v4_2.
package r0;

public final class v4_2 {
    public g1.r_2 a;
    /** The title. */
    public c1.g_2 b;
    /** The title's and the subtitle's text styles. */
    public q2.p0_2 c;
    public q2.p0_2 d;
    /** The navigation icon. */
    public l8.e_2 e;
    /** The actions, laid out in a row. */
    public c1.g_2 f;
    /** The expanded height (dp). */
    public float g;
    /** The window insets the bar keeps clear of. */
    public z.n1_2 h;
    public d6_2 i;
}
