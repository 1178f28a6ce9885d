/*
 * Captures four connection settings at construction and, on each call to e, passes them to the
 * argument's e method under the AnchorUtil NMEA keys, then returns Unit.
 */
package app.marine;

import kotlin.Unit;

public final class EventParamsWriter implements l8.c_2 {
    public final boolean enabled;
    public final Transport transport;
    public final String host;
    public final int port;

    public EventParamsWriter(boolean enabled, Transport transport, String host, int port) {
        this.enabled = enabled;
        this.transport = transport;
        this.host = host;
        this.port = port;
    }

    @Override
    public final Object e(Object obj) {
        // A null argument gets through the cast and is then rejected by checkNotNullParameter,
        // while an argument of any other type throws ClassCastException first.
        f4.b_2 builder = (f4.b_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "it");
        builder.e(AnchorUtil.keyNmeaEnabled, this.enabled);
        builder.e(AnchorUtil.keyNmeaMode, this.transport.name());
        builder.e(AnchorUtil.keyNmeaHost, this.host);
        builder.e(AnchorUtil.keyNmeaPort, this.port);
        return Unit.INSTANCE;
    }
}
