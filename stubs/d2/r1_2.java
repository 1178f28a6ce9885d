// Stand-in for Compose UI's VerticalAlignmentLine, obfuscated as d2.r1_2.
package d2;

public final class r1_2 {
    final String name;

    public r1_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "VerticalAlignmentLine(" + name + ")";
    }
}
