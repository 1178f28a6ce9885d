package app.data2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * What an archive picked for import holds, shown before anything is applied: its id, the app and
 * time it came from, the counts by section for a merge and for a replace, the files that could not
 * be read ("why" tells the reason) and the items skipped, and whether a merge or a replace may go
 * ahead ("ok" in each check, with the reasons beside it).
 */
public final class ImportPreview {
    public final String id;
    public final String source;
    public final String createdAt;
    public final LinkedHashMap sections;
    public final LinkedHashMap replaceSections;
    public final ArrayList problems;
    public final long skippedItems;
    public final Map mergeCheck;
    public final Map replaceCheck;

    public ImportPreview(String id, String source, String createdAt, LinkedHashMap sections, LinkedHashMap replaceSections,
            ArrayList problems, long skippedItems, Map mergeCheck, Map replaceCheck) {
        this.id = id;
        this.source = source;
        this.createdAt = createdAt;
        this.sections = sections;
        this.replaceSections = replaceSections;
        this.problems = problems;
        this.skippedItems = skippedItems;
        this.mergeCheck = mergeCheck;
        this.replaceCheck = replaceCheck;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportPreview)) {
            return false;
        }
        ImportPreview that = (ImportPreview) other;
        return skippedItems == that.skippedItems && Objects.equals(id, that.id) && Objects.equals(source, that.source)
                && Objects.equals(createdAt, that.createdAt) && Objects.equals(sections, that.sections)
                && Objects.equals(replaceSections, that.replaceSections) && Objects.equals(problems, that.problems)
                && Objects.equals(mergeCheck, that.mergeCheck) && Objects.equals(replaceCheck, that.replaceCheck);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, source, createdAt, sections, replaceSections, problems, skippedItems, mergeCheck, replaceCheck);
    }

    @Override
    public String toString() {
        return "ImportPreview(id=" + id + ", source=" + source + ", createdAt=" + createdAt + ", sections=" + sections
                + ", replaceSections=" + replaceSections + ", problems=" + problems + ", skippedItems=" + skippedItems
                + ", mergeCheck=" + mergeCheck + ", replaceCheck=" + replaceCheck + ")";
    }
}
