// Stand-in for Compose, obfuscated as app.decode.ConverterNullable. PLACEHOLDER
package app.decode;

public class ConverterNullable {
}
