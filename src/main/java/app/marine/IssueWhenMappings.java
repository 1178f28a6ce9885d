package app.marine;

/**
 * Switch table for an issue's LocationStatus2 reason: maps each ordinal to the case number of the
 * watch status message's "why" switch (DENIED 1, OFF 2, JUMPS 3, POOR_ACCURACY 4, NO_FIX 5).
 */
public final class IssueWhenMappings {
    public static final int[] reasonMapping;

    static {
        int[] mapping = new int[LocationStatus2.values().length];
        mapping[LocationStatus2.DENIED.ordinal()] = 1;
        mapping[LocationStatus2.OFF.ordinal()] = 2;
        mapping[LocationStatus2.JUMPS.ordinal()] = 3;
        mapping[LocationStatus2.POOR_ACCURACY.ordinal()] = 4;
        mapping[LocationStatus2.NO_FIX.ordinal()] = 5;
        reasonMapping = mapping;
    }

    private IssueWhenMappings() {
    }
}
