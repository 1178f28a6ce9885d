// Stand-in for Compose UI's AlignmentLine, obfuscated as network.r1_2.
package network;

/** A line children can be aligned by; horizontal and vertical lines extend it. */
public abstract class r1_2 {
    public final String name;

    protected r1_2(String name) {
        this.name = name;
    }
}
