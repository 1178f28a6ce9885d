package app.marine;

/**
 * What a night plan was computed from. A null source means the plan ran without a tide source.
 */
public final class BatchMeta {

    public final String source;

    public BatchMeta(String source) {
        this.source = source;
    }

}
