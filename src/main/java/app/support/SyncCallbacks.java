/*
 * Maps the socket listener's one-letter callbacks onto named onX hooks for subclasses. Each
 * message and lifecycle callback casts the socket to Channel and unwraps the response or bytes
 * before forwarding, while the failure callback hands on its socket as a Timeout. The overriding
 * methods declare no checked exceptions, so a JSONException from onMessage or onDeliver is
 * rethrown wrapped in IllegalStateException.
 */
package app.support;

import org.json.JSONException;

import net.Channel;
import okhttp3.Response;
import okio.ByteString;
import timing.Timeout;

/**
 * A web-socket listener (g6.d1_2) under the names the Signal K bridge uses: each of the socket's
 * callbacks is handed on to its onX method, with the real OkHttp response and bytes.
 */
public abstract class SyncCallbacks extends g6.d1_2 {
    @Override
    public final void f(e9.f0_2 webSocket, e9.a0_2 response) {
        // The cast throws ClassCastException if the socket is not a Channel.
        onComplete((Channel) webSocket, response.response);
    }

    @Override
    public final void d(e9.f0_2 webSocket, String text) {
        try {
            onMessage((Channel) webSocket, text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void e(e9.f0_2 webSocket, s9.j_2 bytes) {
        try {
            onDeliver((Channel) webSocket, bytes.bytes);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void b(e9.f0_2 webSocket, int code, String reason) {
        // The close code and reason go to onSendWithCode, while a only passes the reason to
        // onSend.
        onSendWithCode((Channel) webSocket, code, reason);
    }

    @Override
    public final void a(e9.f0_2 webSocket, String reason) {
        onSend((Channel) webSocket, reason);
    }

    @Override
    public final void c(r9.f_2 webSocket, Exception error, e9.a0_2 response) {
        // A null response is forwarded as null instead of being unwrapped.
        onFailure(webSocket, error, response != null ? response.response : null);
    }

    /**
     * The only hook with an empty default, so subclasses may skip it; the others must be
     * implemented.
     */
    public void onComplete(Channel channel, Response response) {
    }

    public abstract void onDeliver(Channel channel, ByteString bytes) throws JSONException;

    public abstract void onFailure(Timeout timeout, Exception error, Response response);

    public abstract void onMessage(Channel channel, String text) throws JSONException;

    public abstract void onSend(Channel channel, String text);

    public abstract void onSendWithCode(Channel channel, int code, String text);
}
