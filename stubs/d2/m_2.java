// Stand-in for Compose UI's HorizontalAlignmentLine, obfuscated as d2.m_2.
package d2;

public final class m_2 {
    final String name;

    public m_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "HorizontalAlignmentLine(" + name + ")";
    }
}
