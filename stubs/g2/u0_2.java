// Stand-in for Compose UI's legacy text input adapter of a view (owner of its TextInputService), obfuscated as g2.u0_2.
package g2;

public class u0_2 {
    /** The text input service of the view. */
    public final v2.TextInputService e;

    public u0_2(v2.TextInputService service) {
        this.e = service;
    }
}
