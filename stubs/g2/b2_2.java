// Stand-in for Compose UI's platform text input session scope, obfuscated as g2.b2_2.
package g2;

public class b2_2 {
}
