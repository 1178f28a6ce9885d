// Stand-in for Compose foundation's Orientation, obfuscated as w.x0_2.
package w;

public enum x0_2 {
    Vertical,
    Horizontal
}
