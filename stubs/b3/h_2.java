// Stand-in for Compose UI text's LineHeightStyle.Trim (a value class of an int), obfuscated as b3.h_2.
package b3;

public final class h_2 {
    public int a;
}
