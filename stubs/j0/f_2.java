// Stand-in for a Compose UI/foundation class, obfuscated as j0.f_2.
package j0;

public class f_2 {
}
