// Stand-in for Compose foundation's SelectionHandleAnchor, obfuscated as p0.b0_2.
package p0;

public enum b0_2 {
    Left,
    Middle,
    Right
}
