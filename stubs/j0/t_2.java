// Stand-in for a Compose UI/foundation class, obfuscated as j0.t_2.
package j0;

public class t_2 {
}
