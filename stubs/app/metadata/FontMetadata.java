// Stand-in for emoji2's flatbuffer MetadataList, named app.metadata.FontMetadata: a table in a byte buffer (position
// of the table, start and size of its vtable).
package app.metadata;

import java.nio.ByteBuffer;

public final class FontMetadata {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
