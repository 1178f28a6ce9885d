// Stand-in for Garmin Connect IQ's SerializedObject: the values of one message and their bytes. The stand-in device
// reads the bytes it writes, so Java serialization stands in for the watch's wire format.
package com.garmin.monkeybrains.serialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class SerializedObject {
    private final List<MonkeyType<?>> values = new ArrayList<>();

    public SerializedObject() {
    }

    /** The values the bytes of serialize() hold; bytes of another form are an UnsupportedEncodingException. */
    @SuppressWarnings("unchecked")
    public SerializedObject(byte[] input) throws UnsupportedEncodingException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(input))) {
            values.addAll((List<MonkeyType<?>>) in.readObject());
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new UnsupportedEncodingException("not a serialized message: " + e);
        }
    }

    public void addObject(MonkeyType<?> value) {
        values.add(value);
    }

    public byte[] serialize() throws UnsupportedEncodingException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new ArrayList<>(values));
        } catch (IOException e) {
            throw new UnsupportedEncodingException("value cannot be serialized: " + e);
        }
        return bytes.toByteArray();
    }

    public List<MonkeyType<?>> getValues() {
        return values;
    }
}
