// Stand-in for Compose, obfuscated as intl.ShapeList. PLACEHOLDER
package intl;

public class ShapeList {
}
