// Stand-in for Compose UI's HorizontalAlignmentLine, obfuscated as d2.m_2.
package d2;

public final class m_2 extends network.r1_2 {
    public m_2(String name) {
        super(name);
    }

    @Override
    public String toString() {
        return "HorizontalAlignmentLine(" + name + ")";
    }
}
