// Stand-in for a Compose UI/foundation class, obfuscated as v2.c0_2.
package v2;

public class c0_2 {
}
