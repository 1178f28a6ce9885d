/*
 * Bundles a size, a sha256 string, optional content bytes and an optional File; only sha256 is
 * rejected when null, and with no equals override two instances compare by identity.
 */
package app.marine;

import java.io.File;

public final class CachedFile {
    public final long size;

    public final String sha256;

    public final byte[] data;

    public final File file;

    public CachedFile(long size, String sha256, byte[] data, File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.size = size;
        this.sha256 = sha256;
        this.data = data;
        this.file = file;
    }
}
