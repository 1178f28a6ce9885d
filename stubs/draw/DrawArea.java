// Stand-in for Compose, obfuscated as draw.DrawArea. PLACEHOLDER
package draw;

public class DrawArea {
}
