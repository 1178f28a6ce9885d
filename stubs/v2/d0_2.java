// Stand-in for Compose UI's TransformedText, obfuscated as v2.d0_2.
package v2;

public final class d0_2 {
    public final q2.g_2 text;
    public final q_2 offsetMapping;

    public d0_2(q2.g_2 text, q_2 offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
