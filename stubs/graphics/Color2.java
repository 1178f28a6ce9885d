// Stand-in for Compose, obfuscated as graphics.Color2. PLACEHOLDER
package graphics;

public class Color2 {
}
