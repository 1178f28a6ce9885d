// Stand-in for Compose, obfuscated as material.OutlinedField. PLACEHOLDER
package material;

public class OutlinedField {
}
