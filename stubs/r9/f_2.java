// Stand-in for OkHttp's RealWebSocket, obfuscated as r9.f_2: wraps the real okhttp3.WebSocket.
package r9;

import java.util.Map;
import java.util.WeakHashMap;
import okhttp3.WebSocket;

public final class f_2 implements timing.Timeout {
    private static final Map<WebSocket, f_2> WRAPPERS = new WeakHashMap<>();

    public final WebSocket socket;
    /** The negotiated permessage-deflate settings (an r9.g_2), once a response was checked. */
    public Object d;
    /** Messages and closes waiting to be written; the real socket keeps its own queue, so this stays empty. */
    public final java.util.ArrayDeque<Object> o = new java.util.ArrayDeque<>();
    /** The listener told of the open; the real socket reports to its own listener, so this stays null. */
    public g6.d1_2 a;

    private f_2(WebSocket socket) {
        this.socket = socket;
    }

    /** The one wrapper of a real socket, so callbacks and the caller see the same object. */
    public static f_2 of(WebSocket socket) {
        synchronized (WRAPPERS) {
            return WRAPPERS.computeIfAbsent(socket, f_2::new);
        }
    }

    /** Checks that the response upgraded the connection to a web socket. */
    public void b(e9.a0_2 response, e9.a0_2.Exchange exchange) throws java.io.IOException {
        if (response.code != 101) {
            throw new java.net.ProtocolException("Expected HTTP 101 response but was '" + response.code + "'");
        }
        String upgrade = response.response.header("Upgrade");
        if (!"websocket".equalsIgnoreCase(upgrade)) {
            throw new java.net.ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + upgrade + "'");
        }
    }

    /** Fails the socket: it is cancelled. */
    public void d(Exception error, e9.a0_2 response) {
        socket.cancel();
    }

    /** Sets up the reader and writer on the streams; the real socket has its own, so nothing is kept. */
    public void e(String name, i9.l_2 streams) {
    }

    /** Reads frames until the socket closes; the real socket runs its own reader. */
    public void f() {
    }

    /** Cancel. */
    public void a() {
        socket.cancel();
    }

    /** Close with a code and reason. */
    public boolean c(int code, String reason) {
        return socket.close(code, reason);
    }

    /** Send a text frame. */
    public boolean h(String text) {
        return socket.send(text);
    }

    @Override
    public boolean send(String text) {
        return socket.send(text);
    }

    @Override
    public boolean close(int code, String reason) {
        return socket.close(code, reason);
    }
}
