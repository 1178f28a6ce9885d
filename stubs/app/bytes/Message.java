// Stand-in for Okio's ByteString as a binary web-socket frame, named app.bytes.Message (the frame is s9.j_2).
package app.bytes;

public interface Message {

    /** The frame decoded as UTF-8. */
    String text();
}
