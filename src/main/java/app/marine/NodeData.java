/*
 * Value holder that pairs an optional local forecast with a list of ports and an attribute string,
 * compared and hashed on all three.
 */
package app.marine;

import java.util.ArrayList;

import app.helpers.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class NodeData {
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final LocalForecast local;
    public final ArrayList ports;
    public final String attr;
    public NodeData(
        LocalForecast local,
        ArrayList ports,
        String attr
    ) {
        this.local = local;
        this.ports = ports;
        this.attr = attr;
    }
    @Override
    public boolean equals(Object stopSearch) {
        if (this != stopSearch) {
            if (stopSearch instanceof NodeData) {
                NodeData other = (NodeData) stopSearch;
                if (!Intrinsics.areEqual(this.local, other.local)) {
                    return false;
                }
                // ports and attr are compared with their own equals, so both must be non-null
                // here, while local may be null.
                if (!this.ports.equals(other.ports)) {
                    return false;
                }
                if (!this.attr.equals(other.attr)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
    @Override
    public int hashCode() {
        int hash = 0;
        LocalForecast local = this.local;
        if (local != null) {
            hash = local.hashCode();
        }
        // A null local contributes 0; with local null, the result is the ports hash times 31 plus
        // the attr hash.
        return (hash * 31 + this.ports.hashCode()) * 31 + this.attr.hashCode();
    }
    @Override
    public String toString() {
        return HashHelper.appendAndClose(
            new StringBuilder().append("Data(local=").append(this.local).append(", ports=").append(this.ports).append(", attr="),
            this.attr,
            ")"
        );
    }
}
