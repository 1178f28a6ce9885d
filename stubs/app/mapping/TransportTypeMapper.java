// Stand-in for Firebase datatransport's PriorityMapping, obfuscated as app.mapping.TransportTypeMapper.
package app.mapping;

import app.transport.Priority;

public final class TransportTypeMapper {

    private TransportTypeMapper() {
    }

    /** The priority stored as the code; unknown codes throw IllegalArgumentException. */
    public static Priority fromCode(int code) {
        Priority[] all = Priority.values();
        if (code < 0 || code >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return all[code];
    }
}
