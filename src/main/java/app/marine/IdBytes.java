/*
 * Pairs an optional Integer id with a byte array, both held by reference.
 */
package app.marine;

public final class IdBytes {
    public final Integer id;
    public final byte[] bytes;

    public IdBytes(Integer id, byte[] bytes) {
        this.id = id;
        this.bytes = bytes;
    }
}
