// Stand-in for ML Kit's usage event kinds, obfuscated as app.json.yh.
package app.json;

public enum yh {
    /** A translator was made. */
    k
}
