// Stand-in for Compose, obfuscated as material.Dividers. PLACEHOLDER
package material;

public class Dividers {
}
