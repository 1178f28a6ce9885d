package app.marine;

/**
 * The diagnostic journal under the name most callers use: directory, writer, pruning, redaction
 * and every entry point are {@link AnchorLog}'s.
 */
public final class DiagnosticLog extends AnchorLog {
    public static final DiagnosticLog INSTANCE = new DiagnosticLog();

}
