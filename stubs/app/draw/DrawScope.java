// Stand-in for Compose, obfuscated as app.draw.DrawScope. PLACEHOLDER
package app.draw;

public class DrawScope {
}
