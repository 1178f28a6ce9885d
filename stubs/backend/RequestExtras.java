// Stand-in for Firebase datatransport's CCTDestination (the logging backend), obfuscated as backend.RequestExtras.
package backend;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.transport.PayloadEncoding;

/**
 * Holds only a backend name; the library's destination also carries an endpoint and an API key.
 */
public final class RequestExtras {

    public static final Set<PayloadEncoding> SUPPORTED_ENCODINGS = Collections.unmodifiableSet(
            new LinkedHashSet<>(java.util.Arrays.asList(new PayloadEncoding("proto"), new PayloadEncoding("json"))));

    public static final RequestExtras DEFAULT_EXTRAS = new RequestExtras("cct");

    public final String name;

    RequestExtras(String name) {
        this.name = name;
    }
}
