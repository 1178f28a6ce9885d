/*
 * Immutable grouping of alerts under one CapZone together with a km distance, with equality and
 * hashing over zone, km and alerts.
 */
package app.marine;

import androidx.fragment.app.y_2;
import java.util.ArrayList;

public final class AlertGroup {
    public final CapZone zone;
    public final double km;
    public final ArrayList alerts;

    public AlertGroup(CapZone capZone, double d, ArrayList arrayList) {
        this.zone = capZone;
        this.km = d;
        this.alerts = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlertGroup) {
                AlertGroup alertGroup = (AlertGroup) obj;
                // zone and alerts are dereferenced directly, so both must be non-null;
                // Double.compare makes NaN km values equal each other but keeps 0.0 and -0.0
                // apart.
                return this.zone.equals(alertGroup.zone) && Double.compare(this.km, alertGroup.km) == 0 && this.alerts.equals(alertGroup.alerts);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = y_2.b(this.km, this.zone.hashCode() * 31, 31);
        return this.alerts.hashCode() + hash;
    }

    public final String toString() {
        return "Group(zone=" + this.zone + ", km=" + this.km + ", alerts=" + this.alerts + ")";
    }
}
