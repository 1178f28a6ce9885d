/*
 * Immutable record of a serial number, an optional version string and a list of lines, usable as a
 * Marker, with value equality over all three fields.
 */
package app.marine;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AutoLog implements Marker {
    public final int serial;
    public final String version;
    public final ArrayList lines;

    public AutoLog(int serial, String version, ArrayList lines) {
        this.serial = serial; this.version = version; this.lines = lines;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AutoLog) {
                AutoLog myLog = (AutoLog) obj;
                // Lines are compared with ArrayList.equals, element by element in order, so the
                // same entries in another order make two logs unequal.
                if (this.serial != myLog.serial || !Intrinsics.areEqual(this.version, myLog.version) || !this.lines.equals(myLog.lines)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = Integer.hashCode(this.serial) * 31;
        String s = this.version;
        // A null version contributes 0; serial, version and lines are folded in that order,
        // multiplying by 31 between steps.
        return this.lines.hashCode() + ((i + (s == null ? 0 : s.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AutoLog(s0=" + this.serial + ", version=" + this.version + ", lines=" + this.lines + ")";
    }
}
