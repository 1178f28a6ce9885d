/*
 * Supplies a new unconnected socket made by the socket factory of the Android Network it was
 * given. Each call to a() creates one socket, and any checked exception from creating it is
 * rethrown unchanged without being declared.
 */
package app.marine;

import android.net.Network;

import java.net.Socket;

/**
 * Vytváří socket přes továrnu socketů dané sítě.
 */
public final class NetworkSocketSupplier implements l8.a_2 {
    public final int variant;
    public final Network network;

    public NetworkSocketSupplier(Network network, int variant) {
        this.variant = variant;
        this.network = network;
    }

    @Override
    public final Object a() {
        try {
            switch (variant) {
                case 0: {
                    Socket socket = network.getSocketFactory().createSocket();
                    return socket;
                }
                default: {
                    Socket socket = network.getSocketFactory().createSocket();
                    return socket;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Předá kontrolovanou výjimku dál, aniž by ji metoda deklarovala. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes out
        // without a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the compiler sees that the branch ends.
        throw (T) thrown;
    }
}
