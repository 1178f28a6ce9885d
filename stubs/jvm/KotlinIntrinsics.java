// Stand-in for kotlin.jvm.internal.Intrinsics under the name jvm.KotlinIntrinsics.
package jvm;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
