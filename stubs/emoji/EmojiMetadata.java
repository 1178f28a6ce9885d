// Stand-in for emoji2's EmojiMetadata, named emoji.EmojiMetadata: one entry of a metadata repo's list.
package emoji;

import flatbuf.MetadataList;
import java.nio.ByteBuffer;

public class EmojiMetadata {
    private final MetadataList list;
    private final int index;

    /**
     * The entry at index in the repo's metadata list. The repo is the app's merged class (compiled after the
     * stand-ins), which keeps the list in its field store.
     */
    public EmojiMetadata(Object repo, int index) {
        try {
            this.list = (MetadataList) repo.getClass().getField("store").get(repo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a metadata repo: " + repo, e);
        }
        this.index = index;
    }

    /** The entry's table: element index of the list's vector of tables (field 6). */
    public MetadataList item() {
        MetadataList item = new MetadataList();
        ByteBuffer buffer = list.buffer;
        int field = list.offset(6);
        int vector = field + list.position + buffer.getInt(field + list.position);
        int element = vector + 4 + index * 4;
        item.buffer = buffer;
        item.position = element + buffer.getInt(element);
        item.vtableStart = item.position - buffer.getInt(item.position);
        item.vtableSize = buffer.getShort(item.vtableStart);
        return item;
    }

    /** The code point at index in the entry's code point vector (field 16). */
    int codepointAt(int at) {
        MetadataList item = item();
        int field = item.offset(16);
        int vector = field + item.position + item.buffer.getInt(field + item.position);
        return item.buffer.getInt(vector + 4 + at * 4);
    }
}
