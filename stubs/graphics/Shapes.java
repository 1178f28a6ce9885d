// Stand-in for Compose, obfuscated as graphics.Shapes. PLACEHOLDER
package graphics;

public class Shapes {
}
