package app.timing;

/** Waits between the chart downloader's polls; a test can pass one that does not block. */
public interface Sleeper {
    void sleep(long millis);
}
