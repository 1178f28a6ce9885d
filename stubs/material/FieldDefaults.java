// Stand-in for Compose, obfuscated as material.FieldDefaults. PLACEHOLDER
package material;

public class FieldDefaults {
}
