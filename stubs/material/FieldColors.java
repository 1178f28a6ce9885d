// Stand-in for Compose, obfuscated as material.FieldColors. PLACEHOLDER
package material;

public class FieldColors {
}
