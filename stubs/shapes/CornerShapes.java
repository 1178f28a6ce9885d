// Stand-in for Compose, obfuscated as shapes.CornerShapes. PLACEHOLDER
package shapes;

public class CornerShapes {
}
