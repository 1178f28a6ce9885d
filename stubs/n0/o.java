// Stand-in for a Compose UI/foundation class, obfuscated as n0.o.
package n0;

public class o {
}
