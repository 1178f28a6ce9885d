// Stand-in for emoji2's MetadataRepo.Node, named emoji.EmojiNode: a trie of emoji entries keyed by code point.
package emoji;

import android.util.SparseArray;

public class EmojiNode {
    private final SparseArray<EmojiNode> children;
    private EmojiMetadata data;

    public EmojiNode(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    /** Adds the entry under its code points start..end (end inclusive). */
    public void put(EmojiMetadata metadata, int start, int end) {
        int codepoint = metadata.codepointAt(start);
        EmojiNode node = children.get(codepoint);
        if (node == null) {
            node = new EmojiNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
