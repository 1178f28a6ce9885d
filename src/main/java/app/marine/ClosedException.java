package app.marine;

import java.io.IOException;

/** Thrown when the source has been closed. */
public final class ClosedException extends IOException {
    public ClosedException() {
        // Fixed message; it can be caught as an IOException.
        super("closed");
    }
}
