// Stand-in for Compose UI graphics' PathEffect (AndroidPathEffect over an android PathEffect), obfuscated as n1.i.
package n1;

public class i implements graphics.PathEffect {
    public final android.graphics.PathEffect a;

    public i(android.graphics.PathEffect effect) {
        this.a = effect;
    }
}
