package app.marine;

/** What an on-demand region order answered: ready, still being built, or failed. */
public interface LoadResult {
}
