// Stand-in for Okio's ByteString, obfuscated as s9.j_2: wraps the real okio.ByteString.
package s9;

import okio.ByteString;

public final class j_2 {
    public final ByteString bytes;

    public j_2(ByteString bytes) {
        this.bytes = bytes;
    }

    /** utf8(). */
    public String j() {
        return bytes.utf8();
    }
}
