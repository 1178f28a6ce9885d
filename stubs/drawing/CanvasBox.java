// Stand-in for Compose, obfuscated as drawing.CanvasBox. PLACEHOLDER
package drawing;

public class CanvasBox {
}
