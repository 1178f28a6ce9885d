// Stand-in for Compose UI's WrappedComposition, obfuscated as g2.g3_2.
package g2;

public class g3_2 {
    /** dispose: a plain stand-in holds nothing to release. */
    public void a() {
    }
}
