package app.marine;

/** A watch neither answered the log request nor sent a log of its own. */
public final class NoLogReply {
    @Override
    public String toString() {
        return "NoLogReply";
    }
}
