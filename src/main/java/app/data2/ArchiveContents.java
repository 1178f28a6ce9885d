package app.data2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * What {@link ArchiveManager#openArchive} read from an archive: its manifest, the preference files
 * and the data files (each by its path, without the "prefs/" or "files/" prefix), the archive's id
 * (title) and the entries that could not be read, each a map with "path" and "why".
 */
public final class ArchiveContents {
    public final LinkedHashMap manifest;
    public final LinkedHashMap prefs;
    public final LinkedHashMap entries;
    public final String title;
    public final ArrayList problems;

    public ArchiveContents(LinkedHashMap manifest, LinkedHashMap prefs, LinkedHashMap entries, String title, ArrayList problems) {
        this.manifest = manifest;
        this.prefs = prefs;
        this.entries = entries;
        this.title = title;
        this.problems = problems;
    }

    @Override
    public String toString() {
        return "ArchiveContents(title=" + title + ", prefs=" + prefs.keySet() + ", entries=" + entries.size() + ", problems=" + problems + ")";
    }
}
