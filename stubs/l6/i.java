// Stand-in for Play services' TaskExecutors, obfuscated as l6.i.
package l6;

public final class i {

    /** Runs listeners on the main thread. */
    public static final j5.g_2 a = new j5.g_2();

    private i() {
    }
}
