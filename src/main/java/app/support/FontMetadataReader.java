/*
 * Finds one table in a font file's table directory, then a sub-entry inside that table, and
 * returns a FontMetadata positioned on the little-endian root table found there. Both lookups scan
 * fixed-size records for constant tags, and a failed lookup ends in IOException.
 */
package app.support;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

import app.metadata.FontMetadata;

public abstract class FontMetadataReader {

    public static FontMetadata readMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        long j2;
        // A duplicate has its own position and byte order, so the caller's buffer is left
        // unchanged.
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        duplicate.position(duplicate.position() + 4);
        int i2 = duplicate.getShort() & 65535;
        // Counts above 100 are rejected. Each 16-byte record gives a tag and an unsigned offset,
        // with the four bytes after each of them skipped.
        if (i2 <= 100) {
            duplicate.position(duplicate.position() + 6);
            int i3 = 0;
            while (true) {
                if (i3 >= i2) {
                    j2 = -1;
                    break;
                }
                int i4 = duplicate.getInt();
                duplicate.position(duplicate.position() + 4);
                long j3 = duplicate.getInt() & 4294967295L;
                duplicate.position(duplicate.position() + 4);
                if (1835365473 != i4) {
                    i3++;
                } else {
                    j2 = j3;
                    break;
                }
            }
            if (j2 != -1) {
                // Adding j2 minus the position lands exactly on j2. For example, at position 60
                // with j2 = 200, the position moves by 140.
                duplicate.position(duplicate.position() + ((int) (j2 - duplicate.position())));
                duplicate.position(duplicate.position() + 12);
                long j4 = (long) (duplicate.getInt() & 4294967295L);
                for (int i5 = 0; ((long) i5) < j4; i5++) {
                    int i6 = duplicate.getInt();
                    long j5 = (long) (duplicate.getInt() & 4294967295L);
                    duplicate.getInt();
                    if (1164798569 != i6 && 1701669481 != i6) {
                        continue;
                    }
                    // Entry offsets are relative to j2. The int read next is an offset from here
                    // to the root table.
                    duplicate.position((int) (j2 + j5));
                    FontMetadata metadata = new FontMetadata();
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    int i8 = duplicate.getInt(duplicate.position());
                    int tableStart = duplicate.position() + i8;
                    metadata.buffer = duplicate;
                    metadata.position = tableStart;
                    // The vtable starts at the table start minus the int stored there, and its
                    // first short is the vtable size.
                    int vtableStart = metadata.vtableStart = tableStart - duplicate.getInt(tableStart);
                    metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(vtableStart);
                    return metadata;
                }
            }
            throw new IOException("Cannot read metadata.");
        }
        throw new IOException("Cannot read metadata.");
    }
}
