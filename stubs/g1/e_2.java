// Stand-in for Compose UI's Modifier.Element, obfuscated as g1.e_2.
package g1;

public interface e_2 extends r_2 {
}
