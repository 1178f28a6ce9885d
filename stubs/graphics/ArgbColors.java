// Stand-in for Compose, obfuscated as graphics.ArgbColors. PLACEHOLDER
package graphics;

public class ArgbColors {
}
