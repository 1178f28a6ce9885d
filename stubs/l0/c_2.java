// Stand-in for a Compose UI/foundation class, obfuscated as l0.c_2.
package l0;

public class c_2 {
}
