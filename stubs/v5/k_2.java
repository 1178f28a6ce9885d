// Stand-in for Play services' BaseGmsClient.SignOutCallbacks, obfuscated as v5.k_2.
package v5;

public interface k_2 {
}
