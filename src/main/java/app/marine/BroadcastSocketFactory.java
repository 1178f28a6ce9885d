/*
 * Creates UDP sockets for broadcast traffic. The method e takes a port number and builds an
 * unbound socket. It turns on address reuse and broadcast, binds the socket to that port on all
 * local addresses, and then ties it to the stored Android Network. If any of those steps throws,
 * the half-built socket is closed so the port is not left held.
 */
package app.marine;

import android.net.Network;

import app.support.CoroutineResults;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;

public final class BroadcastSocketFactory implements l8.c_2 {
    /**
     * Both switch branches in e run the same steps, so this value does not change the result.
     */
    public final int variant;
    public final Network network;
    public BroadcastSocketFactory(final Object obj, final Network network, final int variant) {
        this.variant = variant;
        this.network = network;
    }
    // Opens a reusable broadcast UDP socket on the given port, bound to the network; null on failure.
    @Override
    public final Object e(final Object obj) {
        switch (this.variant) {
            default: {
                final Network networkOrNull = this.network;
                // The cast sits outside the try, so a non-Integer argument throws
                // ClassCastException to the caller instead of being caught.
                final int i = (Integer) obj;
                Object result = null;
                try {
                    // The socket is created with a null address so it starts unbound. SO_REUSEADDR
                    // only takes effect if set before bind, which is why binding is a separate
                    // later step.
                    final DatagramSocket datagramSocket = new DatagramSocket(null);
                    result = datagramSocket;
                    datagramSocket.setReuseAddress(true);
                    datagramSocket.setBroadcast(true);
                    // A port outside 0 to 65535 makes InetSocketAddress throw inside the try, so
                    // the socket is closed. Port 0 lets the system pick a free port.
                    datagramSocket.bind(new InetSocketAddress(i));
                    // A null network throws on this call, and the catch below handles that like
                    // any other failure, closing the socket first.
                    networkOrNull.bindSocket(datagramSocket);
                }
                catch (final Throwable t) {
                    if (result instanceof DatagramSocket) {
                        ((DatagramSocket) result).close();
                    }
                    result = CoroutineResults.createFailure(t);
                }
                return (DatagramSocket) (!(result instanceof y7.h_2) ? result : null);
            }
            case 0: {
                final Network networkOrNull2 = this.network;
                final int i2 = (Integer) obj;
                Object result2 = null;
                try {
                    final DatagramSocket datagramSocket2 = new DatagramSocket(null);
                    result2 = datagramSocket2;
                    datagramSocket2.setReuseAddress(true);
                    datagramSocket2.setBroadcast(true);
                    datagramSocket2.bind(new InetSocketAddress(i2));
                    networkOrNull2.bindSocket(datagramSocket2);
                }
                catch (final Throwable t2) {
                    if (result2 instanceof DatagramSocket) {
                        ((DatagramSocket) result2).close();
                    }
                    result2 = CoroutineResults.createFailure(t2);
                }
                return (DatagramSocket) (!(result2 instanceof y7.h_2) ? result2 : null);
            }
        }
    }
}
