// Stand-in for Firebase datatransport's Priority, obfuscated as app.transport.Priority.
package app.transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
