// Stand-in for Compose UI text's BaselineShift (a value class of a float), obfuscated as b3.a_2.
package b3;

public final class a_2 {
    public a_2(float multiplier) {
    }
}
