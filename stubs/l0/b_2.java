// Stand-in for Compose foundation's TextContextMenuSession, obfuscated as l0.b_2.
package l0;

public interface b_2 {
    /** Closes the menu. */
    void close();
}
