// Stand-in for Compose UI text's LineHeightStyle.Alignment (a value class of a float), obfuscated as b3.f_2.
package b3;

public final class f_2 {
    public float a;
}
