// Stand-in for Compose UI graphics' Canvas (AndroidCanvas over an android Canvas), obfuscated as n1.p_2.
package n1;

public class p_2 {
    public final android.graphics.Canvas a;

    public p_2(android.graphics.Canvas canvas) {
        this.a = canvas;
    }
}
