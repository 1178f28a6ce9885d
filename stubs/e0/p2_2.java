// Stand-in for Compose foundation's TextFieldScrollerPosition, obfuscated as e0.p2_2.
package e0;

/** The scroll offset of a text field along its orientation. */
public final class p2_2 {
    public final w.x0_2 a;
    public float b;

    public p2_2(w.x0_2 orientation, float initial) {
        this.a = orientation;
        this.b = initial;
    }
}
