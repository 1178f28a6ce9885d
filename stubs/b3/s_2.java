// Stand-in for Compose UI text's TextMotion (linearity, subpixel placement), obfuscated as b3.s_2.
package b3;

public final class s_2 {
    public s_2(int linearity, boolean subpixelTextPositioning) {
    }
}
