/*
 * IOException with a fixed message, built by a constructor that takes no arguments.
 */
package app.marine;

import java.io.IOException;

public final class ReadOnlyAccessException extends IOException {
    public ReadOnlyAccessException() {
        super("signalk: need read-only access");
    }
}
