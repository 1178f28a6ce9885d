// Stand-in for Compose runtime tooling's CompositionData holder (a composition's composer), obfuscated as f1.c_2.
package f1;

public final class c_2 {
    /** The composer. */
    public final u0.p_2 d;

    public c_2(u0.p_2 composer) {
        this.d = composer;
    }
}
