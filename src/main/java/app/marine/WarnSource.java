/*
 * Names a warning source by name and display label, with two shared instances, IPMA and AEMET,
 * whose name and label are the same text. Instances compare by value, so a new WarnSource built
 * from equal strings equals the shared one.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class WarnSource {
    public static final WarnSource IPMA;
    public static final WarnSource AEMET;
    public final String name;
    public final String label;

    static {
        IPMA = new WarnSource("IPMA", "IPMA");
        AEMET = new WarnSource("AEMET", "AEMET");
    }

    public WarnSource(String name, String label) {
        // The label must not be null.
        Intrinsics.checkNotNullParameter(label, "label");
        this.name = name;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WarnSource)) {
            return false;
        }
        WarnSource warnSource = (WarnSource) other;
        return Intrinsics.areEqual(this.name, warnSource.name) && Intrinsics.areEqual(this.label, warnSource.label);
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31 plus the label's hash, matching the two fields that equals
        // compares.
        return this.label.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WarnSource(name=" + this.name + ", label=" + this.label + ")";
    }
}
