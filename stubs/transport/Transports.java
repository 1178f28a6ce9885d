// Stand-in for Firebase datatransport's TransportRuntime, obfuscated as transport.Transports; nothing is ever sent.
package transport;

import android.content.Context;

public final class Transports {

    private static volatile Transports instance;

    private final Context context;

    private Transports(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (Transports.class) {
                if (instance == null) {
                    instance = new Transports(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
    }

    /** The runtime made by init; before init it throws IllegalStateException. */
    public static Transports get() {
        Transports runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    /** newFactory(destination): a holder of the destination and this runtime, which sends nothing. */
    public androidx.lifecycle.z0_2 registryFor(backend.RequestExtras destination) {
        return new androidx.lifecycle.z0_2(destination, this, null, 0);
    }
}
