// Stand-in for the DisposableEffect of Compose foundation's rememberTextContextMenuToolbarProvider (disposes the provider when it leaves), under the name app.ui.host.HostDisposeLambda.
package app.ui.host;

import kotlin.jvm.functions.Function1;

public final class HostDisposeLambda implements Function1<Object, Object> {
    private final ViewHost host;

    public HostDisposeLambda(ViewHost host, int kind) {
        this.host = host;
    }

    @Override
    public Object invoke(Object scope) {
        ViewHost disposed = host;
        return (u0.e0_2) disposed::dispose;
    }
}
