// Stand-in for Okio's ByteString as a binary web-socket frame, named bytes.Payload (the frame is s9.j_2).
package bytes;

public interface Payload extends app.bytes.Message {
}
