// Stand-in for Compose, obfuscated as draw.StrokeStyle. PLACEHOLDER
package draw;

public class StrokeStyle {
}
