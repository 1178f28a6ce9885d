// Stand-in for Compose runtime's ValueHolder (what a composition local map holds for a local), obfuscated as u0.n2_2.
package u0;

public interface n2_2 {
}
