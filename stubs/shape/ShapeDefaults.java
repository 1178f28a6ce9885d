// Stand-in for Compose, obfuscated as shape.ShapeDefaults. PLACEHOLDER
package shape;

public class ShapeDefaults {
}
