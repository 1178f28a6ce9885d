// Stand-in for Compose UI graphics' Shape, obfuscated as n1.k0_2.
package n1;

public interface k0_2 {
}
