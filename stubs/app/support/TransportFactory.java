// Stand-in for ML Kit's lazy transport makers (kind 2: JSON events, 3: protobuf events), named app.support.TransportFactory.
package app.support;

import kotlin.jvm.functions.Function0;
import transport.Sender;

/** The transport of the registry it is given; the stand-in runtime sends nothing, so events are dropped. */
public final class TransportFactory implements Function0<Sender> {

    public final int kind;
    public final androidx.lifecycle.z0_2 registry;

    public TransportFactory(int kind, androidx.lifecycle.z0_2 registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public Sender invoke() {
        return payload -> {
        };
    }
}
