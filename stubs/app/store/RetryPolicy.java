// Stand-in for Firebase datatransport's EventStoreConfig, obfuscated as app.store.RetryPolicy.
package app.store;

public final class RetryPolicy {

    /** Events older than a week are cleaned up. */
    public static final RetryPolicy DEFAULT = new RetryPolicy(7L * 24 * 60 * 60 * 1000);

    /** Milliseconds an event is kept. */
    public final long maxAge;

    RetryPolicy(long maxAge) {
        this.maxAge = maxAge;
    }
}
