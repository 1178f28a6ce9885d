// Stand-in for Compose, obfuscated as material.IconImage. PLACEHOLDER
package material;

public class IconImage {
}
