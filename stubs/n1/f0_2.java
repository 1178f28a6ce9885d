// Stand-in for Compose UI graphics' RectangleShape, obfuscated as n1.f0_2.
package n1;

public final class f0_2 implements k0_2 {
    @Override
    public String toString() {
        return "RectangleShape";
    }
}
