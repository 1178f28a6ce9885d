/*
 * Immutable snapshot of nineteen fields built around a ConnectionState status, with value equality
 * and a hash over all of them. A fresh state comes from the two-argument constructor, which fills
 * defaults, and later ones come from copy, where a bitmask picks per field whether to keep the old
 * value or take the argument. Bit n of that mask, counting from 0, matches the n-th constructor
 * parameter, and the defaults constructor reuses bit 0x400, the bit for ever. status, types and
 * formats must be non-null, since hashCode dereferences them.
 */
package app.marine;

import app.common.HashHelper;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class State2 {
    public final ConnectionState status;
    public final String endpoint;
    public final Integer listenPort;
    /**
     * Set-valued and compared by content; copy rejects a null here, and the defaults constructor
     * uses an empty set.
     */
    public final Set types;
    public final long lastAt;
    public final String message;
    public final Endpoint found;
    public final LocationSource step;
    public final String net;
    public final int alive;
    public final boolean ever;
    public final boolean knownHere;
    public final int misses;
    public final Problem2 problem;
    public final String label;
    public final String sourceId;
    public final Set formats;
    public final boolean signalK;
    public final boolean needReadOnly;

    // All fields take their defaults; "ever" is used unless bit 0x400 of the mask is set.
    public State2(int mask, boolean ever) {
        // Defaults: status OFF, both sets empty, lastAt and counters 0, other flags false, every
        // other reference null. For example State2(1024, true) still yields ever false, while
        // State2(0, true) yields true.
        this(ConnectionState.OFF, null, null, EmptySet.INSTANCE, 0L, null, null, null, null, 0, (mask & 1024) != 0 ? false : ever, false, 0, null, null, null, EmptySet.INSTANCE, false, false);
    }

    public State2(ConnectionState status, String endpoint, Integer listenPort, Set types, long lastAt, String message, Endpoint found, LocationSource step, String net, int alive, boolean ever, boolean knownHere, int misses, Problem2 problem, String label, String sourceId, Set formats, boolean signalK, boolean needReadOnly) {
        this.status = status;
        this.endpoint = endpoint;
        this.listenPort = listenPort;
        this.types = types;
        this.lastAt = lastAt;
        this.message = message;
        this.found = found;
        this.step = step;
        this.net = net;
        this.alive = alive;
        this.ever = ever;
        this.knownHere = knownHere;
        this.misses = misses;
        this.problem = problem;
        this.label = label;
        this.sourceId = sourceId;
        this.formats = formats;
        this.signalK = signalK;
        this.needReadOnly = needReadOnly;
    }

    // Each field whose bit is set in the mask is taken from the given state instead of the argument.
    public static State2 copy(State2 state, ConnectionState status, String endpoint, Integer listenPort, Set types, long lastAt, String message, Endpoint found, LocationSource step, String net, int alive, boolean ever, boolean knownHere, int misses, Problem2 problem, String label, String sourceId, Set formats, boolean signalK, boolean needReadOnly, int mask) {
        // The three non-null fields are resolved first so the checks below test the value that
        // will be stored; a null argument is accepted when its bit is set. Example: mask 17, bits
        // 1 and 16, keeps status and lastAt from state and takes every other field from the
        // arguments.
        ConnectionState newStatus = (mask & 1) != 0 ? state.status : status;
        Set newTypes = (mask & 8) != 0 ? state.types : types;
        Set newFormats = (mask & 65536) != 0 ? state.formats : formats;
        // checkNotNullParameter throws, naming the field, if the chosen status, types or formats
        // is null.
        Intrinsics.checkNotNullParameter(newStatus, "status");
        Intrinsics.checkNotNullParameter(newTypes, "types");
        Intrinsics.checkNotNullParameter(newFormats, "formats");
        // Every remaining field follows the same pattern with its own bit, from 2 for endpoint up
        // to 262144 for needReadOnly.
        return new State2(newStatus, (mask & 2) != 0 ? state.endpoint : endpoint, (mask & 4) != 0 ? state.listenPort : listenPort, newTypes, (mask & 16) != 0 ? state.lastAt : lastAt, (mask & 32) != 0 ? state.message : message, (mask & 64) != 0 ? state.found : found, (mask & 128) != 0 ? state.step : step, (mask & 256) != 0 ? state.net : net, (mask & 512) != 0 ? state.alive : alive, (mask & 1024) != 0 ? state.ever : ever, (mask & 2048) != 0 ? state.knownHere : knownHere, (mask & 4096) != 0 ? state.misses : misses, (mask & 8192) != 0 ? state.problem : problem, (mask & 16384) != 0 ? state.label : label, (mask & 32768) != 0 ? state.sourceId : sourceId, newFormats, (mask & 131072) != 0 ? state.signalK : signalK, (mask & 262144) != 0 ? state.needReadOnly : needReadOnly);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State2)) {
            return false;
        }
        State2 state2 = (State2) obj;
        // status and step are compared by identity, while the sets are compared by content through
        // their equals.
        if (this.status != state2.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpoint, state2.endpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listenPort, state2.listenPort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.types, state2.types)) {
            return false;
        }
        // lastAt, alive and misses compare as plain numbers.
        if (this.lastAt != state2.lastAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, state2.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.found, state2.found)) {
            return false;
        }
        if (this.step != state2.step) {
            return false;
        }
        if (!Intrinsics.areEqual(this.net, state2.net)) {
            return false;
        }
        if (this.alive != state2.alive) {
            return false;
        }
        // ever, knownHere, signalK and needReadOnly compare as plain booleans, so two states
        // differing only in one of these are not equal.
        if (this.ever != state2.ever) {
            return false;
        }
        if (this.knownHere != state2.knownHere) {
            return false;
        }
        if (this.misses != state2.misses) {
            return false;
        }
        if (!Intrinsics.areEqual(this.problem, state2.problem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, state2.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceId, state2.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formats, state2.formats)) {
            return false;
        }
        if (this.signalK != state2.signalK) {
            return false;
        }
        return this.needReadOnly == state2.needReadOnly;
    }

    public int hashCode() {
        // status, types and formats are dereferenced, so they must be non-null; every nullable
        // field adds 0 when null before the multiply by 31.
        int hash = this.status.hashCode() * 31;
        hash = (hash + (this.endpoint == null ? 0 : this.endpoint.hashCode())) * 31;
        hash = (hash + (this.listenPort == null ? 0 : this.listenPort.hashCode())) * 31;
        // types is added just before lastAt, which as a long goes through HashHelper.hashLong.
        hash = HashHelper.hashLong((this.types.hashCode() + hash) * 31, 31, this.lastAt);
        hash = (hash + (this.message == null ? 0 : this.message.hashCode())) * 31;
        hash = (hash + (this.found == null ? 0 : this.found.hashCode())) * 31;
        hash = (hash + (this.step == null ? 0 : this.step.hashCode())) * 31;
        hash = (hash + (this.net == null ? 0 : this.net.hashCode())) * 31;
        // alive, ever and knownHere are mixed in through nested HashHelper calls, innermost first,
        // matching the order of equals.
        hash = HashHelper.hashBoolean(HashHelper.hashBoolean(HashHelper.hashInt(this.alive, hash, 31), this.ever, 31), this.knownHere, 31);
        hash = HashHelper.hashInt(this.misses, hash, 31);
        hash = (hash + (this.problem == null ? 0 : this.problem.hashCode())) * 31;
        hash = (hash + (this.label == null ? 0 : this.label.hashCode())) * 31;
        hash = (hash + (this.sourceId == null ? 0 : this.sourceId.hashCode())) * 31;
        hash = HashHelper.hashBoolean((this.formats.hashCode() + hash) * 31, this.signalK, 31);
        // needReadOnly closes the chain with no trailing multiply.
        return Boolean.hashCode(this.needReadOnly) + hash;
    }

    @Override // java.lang.Object
    public String toString() {
        // The text is labelled State rather than State2.
        return "State(status=" + this.status + ", endpoint=" + this.endpoint + ", listenPort=" + this.listenPort + ", types=" + this.types + ", lastAt=" + this.lastAt + ", message=" + this.message + ", found=" + this.found + ", step=" + this.step + ", net=" + this.net + ", alive=" + this.alive + ", ever=" + this.ever + ", knownHere=" + this.knownHere + ", misses=" + this.misses + ", problem=" + this.problem + ", label=" + this.label + ", sourceId=" + this.sourceId + ", formats=" + this.formats + ", signalK=" + this.signalK + ", needReadOnly=" + this.needReadOnly + ")";
    }
}
