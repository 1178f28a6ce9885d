// Stand-in for Google datatransport's CCT HttpResponse, obfuscated as h5.b_2 (a = status code, b = redirect url or
// null, c = the wait before the next request in ms).
package h5;

import java.net.URL;

public final class b_2 {
    public final int a;
    public final URL b;
    public final long c;

    public b_2(int code, URL redirect, long nextRequestMillis) {
        this.a = code;
        this.b = redirect;
        this.c = nextRequestMillis;
    }
}
