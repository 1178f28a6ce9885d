// Stand-in for Compose, obfuscated as material.VerticalDragHandler. PLACEHOLDER
package material;

public class VerticalDragHandler {
}
