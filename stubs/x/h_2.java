// Stand-in for Compose foundation's Interaction, obfuscated as x.h_2.
package x;

public interface h_2 {
}
