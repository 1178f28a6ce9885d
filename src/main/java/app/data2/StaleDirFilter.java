/*
 * Directory filter that tests each entry's name with u8.n_2.m against "parts-" and compares its
 * modification time with a cutoff fixed at construction.
 */
package app.data2;

import java.io.File;
import java.io.FileFilter;

// Accepts leftover "parts-" directories last modified before the cutoff.
public final class StaleDirFilter implements FileFilter {
    public final long cutoff;

    public StaleDirFilter(long cutoff) {
        this.cutoff = cutoff;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        // Plain files are rejected without reading their name or time.
        if (file.isDirectory()) {
            String name = file.getName();
            // The comparison is strict, so a directory modified exactly at cutoff is rejected.
            // File.lastModified returns 0 for a missing entry or on an I/O error, and 0 passes any
            // positive cutoff.
            if (u8.n_2.m(name, "parts-", false) && file.lastModified() < this.cutoff) {
                return true;
            }
        }
        return false;
    }
}
