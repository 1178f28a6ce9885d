package app.sync;

/** The link to the watches a publisher or chart loader sends through (the {@link WatchManager}). */
public interface WatchSource {
}
