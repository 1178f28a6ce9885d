/*
 * Web-socket listener that connects socket events to state the caller shares with it. On open it
 * raises pendingFlag and sends a subscription built from listState. Text and binary frames go
 * through handleMessage: a subscription confirmation raises confirmedFlag, sets pollDelay and
 * moves the repository's state to LIVE, and any other frame is parsed as an AIS update and
 * forwarded to the repository. Closing, closed and failure events complete eventSink, and only the
 * first completion takes effect.
 */
package app.marine;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Web-socket callbacks. a, b and c all push the same Unit.INSTANCE item into eventSink, while d and e
 * route payloads to handleMessage.
 */
public final class SocketListener extends g6.d1_2 {
    /**
     * These Ref cells are shared with the code that built the listener, so writes here are visible
     * to it.
     */
    public final Ref.BooleanRef pendingFlag;
    public final AisStreamClient repository;
    public final Ref.ObjectRef listState;
    public final kotlinx.coroutines.CompletableDeferred eventSink;
    public final Ref.BooleanRef confirmedFlag;
    public final Ref.LongRef pollDelay;

    public SocketListener(Ref.BooleanRef pendingFlag, AisStreamClient repository, Ref.ObjectRef listState, kotlinx.coroutines.CompletableDeferred eventSink, Ref.BooleanRef confirmedFlag, Ref.LongRef pollDelay) {
        this.pendingFlag = pendingFlag;
        this.repository = repository;
        this.listState = listState;
        this.eventSink = eventSink;
        this.confirmedFlag = confirmedFlag;
        this.pollDelay = pollDelay;
    }

    @Override
    public final void a(e9.f0_2 webSocket, String str) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        this.eventSink.complete(Unit.INSTANCE);
    }

    @Override
    public final void b(e9.f0_2 webSocket, int i, String str) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        ((r9.f_2) webSocket).c(1000, null);
        this.eventSink.complete(Unit.INSTANCE);
    }

    @Override
    public final void c(r9.f_2 webSocket, Exception error, e9.a0_2 response) {
        this.eventSink.complete(Unit.INSTANCE);
    }

    @Override
    public final void d(e9.f0_2 webSocket, String str) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        handleMessage(str);
    }

    @Override
    public final void e(e9.f0_2 webSocket, s9.j_2 byteString) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        handleMessage(byteString.j());
    }

    @Override
    public final void f(e9.f0_2 webSocket, e9.a0_2 response) {
        // The flag is raised before the subscription is sent, so the shared code sees the open
        // even if sending throws.
        this.pendingFlag.element = true;
        Object obj = this.listState.element;
        AisStreamClient aisStreamClient = this.repository;
        // The subscription is built from the list currently held in listState at open time; later
        // changes to it are not sent.
        String subscriptionJson = aisStreamClient.buildSubscriptionJson((List) obj);
        ((r9.f_2) webSocket).h(subscriptionJson);
    }

    public final void handleMessage(String message) {
        try {
            // A frame that carries the confirmation marker is handled as a confirmation and is
            // never parsed as an AIS update.
            if (u8.g_2.r(message, "SubscriptionConfirmation", false)) {
                this.confirmedFlag.element = true;
                // Once confirmed, the shared poll delay becomes 5000 ms.
                pollDelay.element = 5000L;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = repository.getStateFlow();
                // Switch the connection state to LIVE atomically
                Object value;
                // compareAndSet retries with a fresh copy if another writer changed the state
                // between the read and the write, so no concurrent update is lost.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, NetState.copy((NetState) value, null, KeyState.LIVE, 0L, 0L, 0, 0L, false, 125)));
            } else {
                // Frames that do not parse give null and are dropped.
                AisUpdate aisUpdate = AnchorUtil.parseAisMessage(message);
                if (aisUpdate != null) {
                    this.repository.onMessage(aisUpdate, false);
                }
            }
        } catch (Throwable th) {
            // Any error from parsing or forwarding is handed to g6.ye.a instead of escaping into
            // the socket callback.
            g6.ye.a(th);
        }
    }
}
