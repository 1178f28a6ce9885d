// Stand-in for Compose UI's Placeable, obfuscated as d2.b1_2.
package d2;

public abstract class b1_2 extends network.Placeable {
    /** parentData. */
    public abstract Object m();
}
