// Stand-in for firebase-encoders' ObjectEncoder as a second R8 copy, obfuscated as app.encoding.Encoder.
package app.encoding;

public interface Encoder {

    void encode(Object value, Object context);
}
