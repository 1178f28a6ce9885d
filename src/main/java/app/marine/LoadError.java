package app.marine;

/** Why an on-demand region order failed: no answer, server error, region too big, server busy. */
public enum LoadError {
    NETWORK,
    FAIL,
    BIG,
    LIMIT
}
