// Stand-in for Compose, obfuscated as app.draw.CanvasScope. PLACEHOLDER
package app.draw;

public class CanvasScope {
}
