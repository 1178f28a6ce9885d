// Stand-in for Compose runtime's ReusableRememberObserver, obfuscated as u0.n_2.
package u0;

public interface n_2 {
}
