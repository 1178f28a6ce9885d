// Stand-in for Compose UI's VerticalAlignmentLine, obfuscated as d2.r1_2.
package d2;

public final class r1_2 extends network.r1_2 {
    public r1_2(String name) {
        super(name);
    }

    @Override
    public String toString() {
        return "VerticalAlignmentLine(" + name + ")";
    }
}
