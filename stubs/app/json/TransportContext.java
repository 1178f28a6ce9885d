// Stand-in for Firebase datatransport's TransportContext as the scheduler reads it, obfuscated as app.json.TransportContext (app.backend.TransportContext is the same class).
package app.json;

import app.transport.Priority;

public abstract class TransportContext {

    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    protected TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
