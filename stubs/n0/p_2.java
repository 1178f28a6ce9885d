// Stand-in for Compose foundation's EditProcessor (applies edit commands to the editing buffer), obfuscated as n0.p_2.
package n0;

public final class p_2 {
    /** The buffer the commands edit. */
    public final v2.h_2 b = new v2.h_2();

    /** Applies one command to the buffer. */
    public void a(v2.g_2 command) {
        command.a(b);
    }
}
