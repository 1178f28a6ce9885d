// Stand-in for a Compose UI/foundation class, obfuscated as j0.o.
package j0;

public class o {
}
