package app.support;

import org.json.JSONException;

import bytes.Payload;
import net.Channel;
import net.Reply;
import timing.Timeout;

public abstract class SyncCallbacks {
    /**
     * The only optional callback here. Its default does nothing.
     */
    public void onComplete(Channel channel, Reply reply) {
    }

    /**
     * Every other callback must be implemented by subclasses.
     */
    public abstract void onDeliver(Channel channel, Payload payload) throws JSONException;

    public abstract void onFailure(Timeout timeout, Exception error, Reply reply);

    public abstract void onMessage(Channel channel, String text) throws JSONException;

    public abstract void onSend(Channel channel, String text);

    public abstract void onSendWithCode(Channel channel, int code, String text);
}
