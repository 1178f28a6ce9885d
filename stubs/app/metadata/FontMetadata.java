// Stand-in for emoji2's flatbuffer MetadataList as the font reader makes it, named app.metadata.FontMetadata (the
// table is flatbuf.MetadataList).
package app.metadata;

public final class FontMetadata extends flatbuf.MetadataList {
}
