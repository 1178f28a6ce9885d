// Stand-in for Compose, obfuscated as shapes.ShapeDefaults. PLACEHOLDER
package shapes;

public class ShapeDefaults {
}
