package app.marine;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * A predicate over a set. Mode 0 keeps harbours whose kind is in the set, and any other mode keeps
 * pairs whose first value is not.
 */
public final class SetFilter implements l8.c_2 {
    public final int mode;
    public final Set values;

    /**
     * The set is held by reference, so later changes to it change what passes.
     */
    public SetFilter(Set values, int mode) {
        this.mode = mode;
        this.values = values;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.mode) {
            case 0:
                // keeps harbours whose kind is in the set
                Harbour harbour = (Harbour) obj;
                Intrinsics.checkNotNullParameter(harbour, "it");
                return Boolean.valueOf(this.values.contains(harbour.kind));
            default:
                // keeps pairs whose first value is not in the set
                y7.f_2 pair = (y7.f_2) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return Boolean.valueOf(!this.values.contains(pair.d));
        }
    }
}
