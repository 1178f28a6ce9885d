/*
 * Holds seven final values: a target list, a KeyState, two message times, a count, a since value
 * and a tooWide flag. copy builds a changed snapshot. equals, hashCode and toString cover every
 * field, so two snapshots with equal fields compare equal and hash alike.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import util.HashHelper;

public final class NetState {

    public final List targets;

    public final KeyState net;

    public final long netMsgAt;

    public final long boatMsgAt;

    public final int netCount;

    public final long since;

    public final boolean tooWide;

    public NetState(List targets, KeyState net, long netMsgAt, long boatMsgAt, int netCount, long since, boolean tooWide) {
        this.targets = targets;
        this.net = net;
        this.netMsgAt = netMsgAt;
        this.boatMsgAt = boatMsgAt;
        this.netCount = netCount;
        this.since = since;
        this.tooWide = tooWide;
    }

    /** Copies {@code s}, taking each field whose bit is set in {@code mask} from {@code s}. */
    public static NetState copy(NetState s, ArrayList targets, KeyState net, long netMsgAt, long boatMsgAt, int netCount, long since, boolean tooWide, int mask) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 select targets, net, netMsgAt, boatMsgAt, netCount, since
        // and tooWide in that order, and a clear bit takes the argument instead; for example, mask
        // 126 keeps all of s but replaces targets.
        return new NetState((mask & 1) != 0 ? s.targets : targets, (mask & 2) != 0 ? s.net : net, (mask & 4) != 0 ? s.netMsgAt : netMsgAt, (mask & 8) != 0 ? s.boatMsgAt : boatMsgAt, (mask & 16) != 0 ? s.netCount : netCount, (mask & 32) != 0 ? s.since : since, (mask & 64) != 0 ? s.tooWide : tooWide);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetState)) {
            return false;
        }
        NetState netState = (NetState) other;
        // targets goes through Intrinsics.areEqual, which calls equals; net is compared by
        // reference.
        if (!Intrinsics.areEqual(this.targets, netState.targets)) {
            return false;
        }
        if (this.net != netState.net) {
            return false;
        }
        if (this.netMsgAt != netState.netMsgAt) {
            return false;
        }
        if (this.boatMsgAt != netState.boatMsgAt) {
            return false;
        }
        if (this.netCount != netState.netCount) {
            return false;
        }
        if (this.since != netState.since) {
            return false;
        }
        return this.tooWide == netState.tooWide;
    }

    @Override
    public final int hashCode() {
        // Starts from targets and net, then folds netMsgAt, boatMsgAt, netCount and since through
        // HashHelper with multiplier 31, adding tooWide last.
        return Boolean.hashCode(this.tooWide) + HashHelper.mixLong(HashHelper.mixInt(this.netCount, HashHelper.mixLong(HashHelper.mixLong((this.net.hashCode() + (this.targets.hashCode() * 31)) * 31, 31, this.netMsgAt), 31, this.boatMsgAt), 31), 31, this.since);
    }

    @Override
    public final String toString() {
        // The text begins with State( rather than the class name.
        StringBuilder sb = new StringBuilder("State(targets=");
        sb.append(this.targets);
        sb.append(", net=");
        sb.append(this.net);
        sb.append(", netMsgAt=");
        sb.append(this.netMsgAt);
        sb.append(", boatMsgAt=");
        sb.append(this.boatMsgAt);
        sb.append(", netCount=");
        sb.append(this.netCount);
        sb.append(", since=");
        sb.append(this.since);
        sb.append(", tooWide=");
        sb.append(this.tooWide);
        sb.append(")");
        return sb.toString();
    }
}
