// Stand-in for Compose, obfuscated as graphics.ColorUtils. PLACEHOLDER
package graphics;

public class ColorUtils {
}
