// Stand-in for Compose, obfuscated as app.decode.ConverterInt. PLACEHOLDER
package app.decode;

public class ConverterInt {
}
