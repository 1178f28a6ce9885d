/*
 * Mutable record keyed by a fixed string, with a message that can change, a priority, an attempt
 * count, a fixed scale and an offset that can change.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class MessageEntry {
    public final String key;
    public String message;
    public int priority;
    public int attempts;
    public final double scale;
    public double offset;

    public MessageEntry(String key, String msg, double scale, double offset) {
        // Priority and attempts both start at 1 rather than 0.
        this.priority = 1;
        this.attempts = 1;
        // A null key or msg throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.key = key;
        this.message = msg;
        this.scale = scale;
        this.offset = offset;
    }
}
