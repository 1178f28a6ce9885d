// Stand-in for Compose UI text's TextDirection as the ParagraphStyle saver restores it (a value class of an int), obfuscated as b3.m_2.
package b3;

public final class m_2 {
    public int a;
}
