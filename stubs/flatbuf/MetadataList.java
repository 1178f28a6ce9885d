// Stand-in for emoji2's flatbuffer MetadataList, named flatbuf.MetadataList: a table in a byte buffer (position of the
// table, start and size of its vtable).
package flatbuf;

import java.nio.ByteBuffer;

public class MetadataList {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** The offset of a field from the table's start, 0 when the table lacks the field. */
    public int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }
}
