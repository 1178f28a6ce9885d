// Stand-in for Compose, obfuscated as fonts.Color2. PLACEHOLDER
package fonts;

public class Color2 {
}
