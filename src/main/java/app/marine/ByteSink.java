/*
 * Mutable holder pairing a ByteArrayOutputStream with a fixed size and limit, a running count and
 * an adjustable scale.
 */
package app.marine;

import java.io.ByteArrayOutputStream;

public final class ByteSink {
    public final int size;
    public int count;
    public final int limit;
    public final ByteArrayOutputStream buffer;
    public double scale;

    public ByteSink(int size, int limit, ByteArrayOutputStream buffer, double scale) {
        this.size = size;
        // count starts at 1, not 0, whatever the arguments.
        this.count = 1;
        this.limit = limit;
        this.buffer = buffer;
        this.scale = scale;
    }
}
