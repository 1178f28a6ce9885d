// Stand-in for OkHttp's WebSocketListener, obfuscated as g6.d1_2: hands the real listener's callbacks on under the obfuscated names.
package g6;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public abstract class d1_2 extends WebSocketListener {

    /** Closed. */
    public void a(e9.f0_2 webSocket, String reason) {
    }

    /** Closing. */
    public void b(e9.f0_2 webSocket, int code, String reason) {
    }

    /** Failure. */
    public void c(r9.f_2 webSocket, Exception error, e9.a0_2 response) {
    }

    /** Text message. */
    public void d(e9.f0_2 webSocket, String text) {
    }

    /** Binary message. */
    public void e(e9.f0_2 webSocket, s9.j_2 bytes) {
    }

    /** Open. */
    public void f(e9.f0_2 webSocket, e9.a0_2 response) {
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        f(r9.f_2.of(webSocket), new e9.a0_2(response));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        d(r9.f_2.of(webSocket), text);
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        e(r9.f_2.of(webSocket), new s9.j_2(bytes));
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        b(r9.f_2.of(webSocket), code, reason);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        // The close code is dropped here: OkHttp's onClosed passes both the code and the reason.
        a(r9.f_2.of(webSocket), reason);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // A Throwable that is not an Exception gets wrapped, whereas OkHttp passes the Throwable
        // on as it is.
        Exception error = t instanceof Exception ? (Exception) t : new Exception(t);
        c(r9.f_2.of(webSocket), error, response != null ? new e9.a0_2(response) : null);
    }
}
