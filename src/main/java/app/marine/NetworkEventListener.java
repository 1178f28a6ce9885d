/*
 * One ConnectivityManager callback class whose kind, fixed at construction, decides both which
 * callbacks it handles and what type target must be, since target is cast on every call. Kind 0
 * reports to an androidx.lifecycle.z0_2 through d0, kind 1 to a v8.k_2 continuation, and kind 2 to
 * an NmeaLinkManager. Any callback a kind does not handle goes to the base NetworkCallback.
 */
package app.marine;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkEventListener extends ConnectivityManager.NetworkCallback {
    /**
     * A target of the wrong type for the kind fails with ClassCastException at the first handled
     * callback, not at construction.
     */
    public final Object target;
    /** 0 forwards capability changes and losses, 1 resumes a waiting continuation, 2 records a switch to another network. */
    public final int kind;

    public NetworkEventListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                v8.k_2 continuation = (v8.k_2) this.target;
                if (continuation.v()) {
                    continuation.resumeWith(network);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(network, "network");
                Network network2 = ((NmeaLinkManager) this.target).boundNetwork;
                // Only a change away from an already bound network counts; with no bound network,
                // or the same network reported again, the time is left alone. elapsedRealtime
                // counts from boot and is not moved by wall-clock changes.
                if (network2 != null && !network2.equals(network)) {
                    ((NmeaLinkManager) this.target).lastProbeTime.set(SystemClock.elapsedRealtime());
                    return;
                }
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "caps");
                ((androidx.lifecycle.z0_2) this.target).d0(networkCapabilities);
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public void onLost(Network network) {
        switch (this.kind) {
            case 0:
                // A lost network sends null through the same d0 call that carries capabilities.
                Intrinsics.checkNotNullParameter(network, "network");
                ((androidx.lifecycle.z0_2) this.target).d0(null);
                return;
            default:
                super.onLost(network);
                return;
        }
    }
}
