// Stand-in for Compose UI text's Hyphens (a value class of an int), obfuscated as b3.d_2.
package b3;

public final class d_2 {
    public int a;
}
