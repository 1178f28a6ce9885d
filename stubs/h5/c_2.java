// Stand-in for Google datatransport's CctTransportBackend, obfuscated as h5.c_2 (d = the endpoint, e = uptime
// clock, f = wall clock; b parses an endpoint).
package h5;

import java.net.MalformedURLException;
import java.net.URL;

public final class c_2 {
    public URL d;
    public Clock e;
    public Clock f;

    /** The endpoint url; a malformed one is an IllegalArgumentException. */
    public static URL b(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid url: " + url, e);
        }
    }

    /** A clock (b = now in ms). */
    public interface Clock {
        long b();
    }
}
