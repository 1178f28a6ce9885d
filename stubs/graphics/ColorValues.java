// Stand-in for Compose, obfuscated as graphics.ColorValues. PLACEHOLDER
package graphics;

public class ColorValues {
}
