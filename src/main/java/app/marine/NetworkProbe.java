package app.marine;

import android.net.Network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Resolves a host name on one network (its own DNS), for a probe that must not leave that
 * network; every variant resolves the same way. An unknown host gives an empty list.
 */
public final class NetworkProbe implements kotlin.jvm.functions.Function1<String, List<InetAddress>> {
    public final CoroutineScope scope;
    public final Network network;
    public final int variant;

    public NetworkProbe(CoroutineScope scope, Network network, int variant) {
        this.scope = scope;
        this.network = network;
        this.variant = variant;
    }

    @Override
    public List<InetAddress> invoke(String host) {
        try {
            return Arrays.asList(network.getAllByName(host));
        } catch (UnknownHostException e) {
            return java.util.Collections.emptyList();
        }
    }
}
