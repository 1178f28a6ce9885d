// Stand-in for Compose UI's platform text input method request collector, obfuscated as g2.e2_2.
package g2;

public class e2_2 {
}
