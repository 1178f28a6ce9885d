// Stand-in for Compose, obfuscated as shape.RoundedShape. PLACEHOLDER
package shape;

public class RoundedShape {
}
