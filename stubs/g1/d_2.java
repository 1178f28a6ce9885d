// Stand-in for Compose UI's Alignment, obfuscated as g1.d_2.
package g1;

public interface d_2 {
}
