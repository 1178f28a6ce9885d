package app.marine;

public final class ConfigException extends Exception {
    public ConfigException(String msg) {
        m8.n_2.h(msg, "msg");
        super(msg);
    }

    /**
     * The int argument is ignored; only msg reaches Exception.
     */
    public ConfigException(String msg, int i) {
        super(msg);
    }
}
