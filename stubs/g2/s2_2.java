// Stand-in for Compose UI's SoftwareKeyboardController, obfuscated as g2.s2_2.
package g2;

public interface s2_2 {
}
