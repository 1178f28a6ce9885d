/*
 * Checked exception carrying a message; only the one-argument constructor null-checks that
 * message.
 */
package app.marine;

public final class ConfigException extends Exception {
    public ConfigException(String msg) {
        super(msg);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public ConfigException(String msg, int i) {
        super(msg);
    }
}
