// Stand-in for Compose, obfuscated as material.IconButtons. PLACEHOLDER
package material;

public class IconButtons {
}
