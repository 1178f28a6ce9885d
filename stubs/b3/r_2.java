// Stand-in for Compose UI text's TextMotion.Linearity (a value class of an int), obfuscated as b3.r_2.
package b3;

public final class r_2 {
    public int a;
}
