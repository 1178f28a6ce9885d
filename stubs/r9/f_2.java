// Stand-in for OkHttp's RealWebSocket, obfuscated as r9.f_2: wraps the real okhttp3.WebSocket.
package r9;

import java.util.Map;
import java.util.WeakHashMap;
import okhttp3.WebSocket;

public final class f_2 implements timing.Timeout {
    private static final Map<WebSocket, f_2> WRAPPERS = new WeakHashMap<>();

    public final WebSocket socket;

    private f_2(WebSocket socket) {
        this.socket = socket;
    }

    /** The one wrapper of a real socket, so callbacks and the caller see the same object. */
    public static f_2 of(WebSocket socket) {
        synchronized (WRAPPERS) {
            return WRAPPERS.computeIfAbsent(socket, f_2::new);
        }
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
