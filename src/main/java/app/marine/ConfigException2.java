/*
 * Checked exception holding a message; the int argument is discarded.
 */
package app.marine;

public final class ConfigException2 extends Exception {
    public ConfigException2(String msg) { super(msg); }
    public ConfigException2(String msg, int mask) { super(msg); }
}
