// Stand-in for Google datatransport's BackendResponse, obfuscated as k5.a_2: the wait before the next request
// in ms and the status (1 ok, 2 transient error, 3 fatal error).
package k5;

public final class a_2 {
    public final long a;
    public final int b;

    public a_2(long nextRequestWaitMillis, int status) {
        this.a = nextRequestWaitMillis;
        this.b = status;
    }
}
