// Stand-in for Compose UI text's TextMeasurer under another invented name (app.decode.TextMeasurer extends it).
package app.decode;

public abstract class OffsetRange {
}
