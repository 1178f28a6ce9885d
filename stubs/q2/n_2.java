// Stand-in for Compose UI text's LinkAnnotation, obfuscated as q2.n_2.
package q2;

public abstract class n_2 implements b_2 {
    /** The styles of the link. */
    public abstract m0_2 b();
}
