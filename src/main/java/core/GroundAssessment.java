package core;

import java.util.List;

/**
 * What the ground around the anchor says: level 0 ok, 1 caution, 2 danger, the level's title, one
 * line per reason, the swing-circle line, the maximum-chain line (null when the chain out is short
 * enough) and the note on the data.
 */
public final class GroundAssessment {
    public final int level;
    public final String title;
    public final List<String> reasons;
    public final String sweepLine;
    public final String maxChainLine;
    public final String dataNote;

    public GroundAssessment(int level, String title, List<String> reasons, String sweepLine, String maxChainLine, String dataNote) {
        this.level = level;
        this.title = title;
        this.reasons = reasons;
        this.sweepLine = sweepLine;
        this.maxChainLine = maxChainLine;
        this.dataNote = dataNote;
    }
}
