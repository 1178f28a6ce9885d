// Stand-in for Firebase datatransport's TransportContext (backend, extras, priority), obfuscated as app.backend.TransportContext; the row form of app.json.TransportContext.
package app.backend;

import android.util.Base64;

import app.transport.Priority;

public final class TransportContext extends app.json.TransportContext {

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        super(backendName, extras, priority);
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ", " + (extras == null ? "" : Base64.encodeToString(extras, Base64.NO_WRAP)) + ")";
    }
}
