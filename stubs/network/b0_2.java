// Stand-in for Compose foundation's SelectionAdjustment, obfuscated as network.b0_2.
package network;

/** How a dragged selection snaps (to characters, words, paragraphs); the stand-in lays no text out. */
public interface b0_2 {
}
