// Stand-in for Compose foundation's Arrangement under the readable name layoutcore.Arrangements.
package layoutcore;

public final class Arrangements {
    private Arrangements() {
    }

    public static z.g_2 spacedBy(float space) {
        return z.i.g(space);
    }
}
