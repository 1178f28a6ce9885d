// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext, named app.json.StreamingEncoder.
package app.json;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import encoding.ObjectEncoder;

/**
 * Writes protobuf fields to a stream: booleans and whole numbers as varints, texts and byte arrays
 * length-delimited, other objects as nested messages through the encoder registered for their
 * class (value encoders write into this message, object encoders into a nested one).
 */
public final class StreamingEncoder {

    private final OutputStream out;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, ObjectEncoder> valueEncoders;
    private final ObjectEncoder fallback;

    public StreamingEncoder(OutputStream out, Map<Class<?>, ObjectEncoder> objectEncoders,
                            Map<Class<?>, ObjectEncoder> valueEncoders, ObjectEncoder fallback) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    /** Writes field tag with value; a null value writes nothing. */
    public StreamingEncoder add(int tag, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof Boolean b) {
            varint((long) tag << 3);
            varint(b ? 1 : 0);
        } else if (value instanceof Number n) {
            varint((long) tag << 3);
            varint(n.longValue());
        } else if (value instanceof CharSequence s) {
            delimited(tag, s.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[] bytes) {
            delimited(tag, bytes);
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            ObjectEncoder encoder = objectEncoders.getOrDefault(value.getClass(), fallback);
            encoder.encode(value, new StreamingEncoder(nested, objectEncoders, valueEncoders, fallback));
            delimited(tag, nested.toByteArray());
        }
        return this;
    }

    private void delimited(int tag, byte[] bytes) throws IOException {
        varint(((long) tag << 3) | 2);
        varint(bytes.length);
        out.write(bytes);
    }

    private void varint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
