// Stand-in for Firebase datatransport's EncodedPayload bytes, obfuscated as payload.Payload.
package payload;

public final class Payload {

    public final byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        return "Payload(" + bytes.length + " bytes)";
    }
}
