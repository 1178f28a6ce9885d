package app.marine;

/**
 * Why an on-demand region order failed: region too big, server busy, server error, no answer.
 * ChartFetchCoroutine reports them by ordinal (0 "big", 1 "limit", 2 "failed", 3 "net"), so the
 * order of the constants matters.
 */
public enum LoadError {
    BIG,
    LIMIT,
    FAIL,
    NETWORK
}
