// Stand-in for Compose foundation's text context menu state (the open session), obfuscated as l0.c_2.
package l0;

public class c_2 {
    /** The open session, or null. */
    public u0.v0_2 c;
}
