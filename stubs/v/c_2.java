// Stand-in for a Compose UI/foundation class, obfuscated as v.c_2.
package v;

public class c_2 {
}
