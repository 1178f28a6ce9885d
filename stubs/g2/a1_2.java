// Stand-in for Compose UI's UriHandler, obfuscated as g2.a1_2.
package g2;

public interface a1_2 {
    /** openUri. */
    void a(String uri);
}
