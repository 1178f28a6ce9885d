/*
 * Immutable snapshot of a connection: whether it is online and known, its type, a long offline
 * timestamp and an optional unmetered flag. Equality and hashing cover all five fields, so a
 * change to any one of them yields a distinct state.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionState {
    public final boolean known;
    public final ConnectionType kind;
    public final boolean online;
    public final long offlineSinceWall;
    /**
     * Null here is a third value beside true and false: equals treats it as distinct from both and
     * hashCode maps it to 0.
     */
    public final Boolean unmetered;

    public ConnectionState(boolean online, ConnectionType kind, long offlineSinceWall, boolean known, Boolean unmetered) {
        this.online = online;
        this.kind = kind;
        this.offlineSinceWall = offlineSinceWall;
        this.known = known;
        this.unmetered = unmetered;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionState)) {
            return false;
        }
        ConnectionState myState = (ConnectionState) obj;
        // kind is compared with ==, by reference, while unmetered goes through the null-safe
        // Intrinsics.areEqual.
        if (this.online == myState.online && this.kind == myState.kind && this.offlineSinceWall == myState.offlineSinceWall && this.known == myState.known && Intrinsics.areEqual(this.unmetered, myState.unmetered)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = (((this.kind.hashCode() + (Boolean.hashCode(this.online) * 31)) * 31 + Long.hashCode(this.offlineSinceWall)) * 31 + Boolean.hashCode(this.known)) * 31;
        Boolean unmetered = this.unmetered;
        return hash + (unmetered == null ? 0 : unmetered.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Printed under the label State, not the class name.
        return "State(online=" + this.online + ", kind=" + this.kind + ", offlineSinceWall=" + this.offlineSinceWall + ", known=" + this.known + ", unmetered=" + this.unmetered + ")";
    }
}
