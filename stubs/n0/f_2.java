// Stand-in for a Compose UI/foundation class, obfuscated as n0.f_2.
package n0;

public class f_2 {
}
