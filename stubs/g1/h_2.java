// Stand-in for Compose UI's Alignment.Horizontal, obfuscated as g1.h_2.
package g1;

public interface h_2 {
}
