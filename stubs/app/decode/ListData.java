// Stand-in for Compose, obfuscated as app.decode.ListData. PLACEHOLDER
package app.decode;

public class ListData {
}
