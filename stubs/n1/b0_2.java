// Stand-in for Compose UI graphics' Outline.Generic (an outline given by a path), obfuscated as n1.b0_2.
package n1;

public final class b0_2 extends g0_2 {
    public final h_2 e;

    public b0_2(h_2 path) {
        this.e = path;
    }
}
