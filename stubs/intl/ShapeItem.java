// Stand-in for Compose, obfuscated as intl.ShapeItem. PLACEHOLDER
package intl;

public class ShapeItem {
}
