// Stand-in for Compose runtime's StateObject, obfuscated as e1.h0_2.
package e1;

public interface h0_2 {
}
