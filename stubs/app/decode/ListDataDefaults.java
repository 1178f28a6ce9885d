// Stand-in for Compose, obfuscated as app.decode.ListDataDefaults. PLACEHOLDER
package app.decode;

public class ListDataDefaults {
}
