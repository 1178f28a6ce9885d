/*
 * Immutable order record holding a status text, an integer etaS and an optional orderId, with
 * equality over all three fields.
 */
package app.marine;

import app.common.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Order {

    public final String status;

    public final int etaS;

    public final String orderId;

    public Order(int etaS, String status, String orderId) {
        this.status = status;
        this.etaS = etaS;
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Order)) {
            return false;
        }
        Order order = (Order) obj;
        if (!Intrinsics.areEqual(this.status, order.status)) {
            return false;
        }
        if (this.etaS != order.etaS) {
            return false;
        }
        return Intrinsics.areEqual(this.orderId, order.orderId);
    }

    @Override
    public final int hashCode() {
        // status must be non-null here. Its hash times 31 is fed with etaS into the helper, and a
        // null orderId adds 0, matching equals, which treats two null ids as equal.
        int hash = HashHelper.hashInt(this.etaS, this.status.hashCode() * 31, 31);
        String orderId = this.orderId;
        return hash + (orderId == null ? 0 : orderId.hashCode());
    }

    @Override
    public final String toString() {
        // Prints orderId under the label id.
        return HashHelper.appendAndBuild(new StringBuilder("Order(status=").append(this.status).append(", etaS=").append(this.etaS).append(", id="), this.orderId, ")");
    }
}
