/*
 * Function object that writes one numeric setting into an f4.b_2 builder, choosing the key by
 * index and passing the stored value through g6.vc.c together with a pair of numbers specific to
 * that key.
 */
package app.marine;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
public final class SettingApplier implements l8.c_2 {
    public final int index;
    public final int value;

    /**
     * The first argument is the value and the second the index, the reverse of the field order.
     */
    public SettingApplier(int i, int i2) {
        this.index = i2;
        this.value = i;
    }

    @Override
    public final Object e(Object obj) {
        // Indices 0 to 7 each pick one key; any other index, negative or above 7, falls to the
        // default case and writes the transducer key with the pair 0 and 30.
        switch (this.index) {
            case 0:
                f4.b_2 configBuilder = (f4.b_2) obj;
                // The argument must be a non-null f4.b_2; another type fails at the cast and null
                // fails this check.
                Intrinsics.checkNotNullParameter(configBuilder, "it");
                // For example value 40 with index 0 reaches g6.vc.c as (40, 2, 30) before being
                // written under the shallow-anchor key.
                configBuilder.e(AnchorUtil.keyShallowAnchorDm, g6.vc.c(this.value, 2, 30));
                break;
            case 1:
                f4.b_2 configBuilder2 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(configBuilder2, "it");
                configBuilder2.e(AnchorUtil.keyShoreMarginM, g6.vc.c(this.value, 100, 800));
                break;
            case 2:
                f4.b_2 configBuilder3 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(configBuilder3, "it");
                configBuilder3.e(AnchorUtil.keyAnchorRadius, g6.vc.c(this.value, 10, 300));
                break;
            case 3:
                f4.b_2 configBuilder4 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(configBuilder4, "it");
                configBuilder4.e(AnchorUtil.keyMotorKnX10, g6.vc.c(this.value, 30, 120));
                break;
            case 4:
                f4.b_2 configBuilder5 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(configBuilder5, "it");
                configBuilder5.e(AnchorUtil.keyKeelClearDm, g6.vc.c(this.value, 5, 50));
                break;
            case 5:
                f4.b_2 configBuilder6 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(configBuilder6, "it");
                configBuilder6.e(AnchorUtil.keyCountLimit, g6.vc.c(this.value, 3, 50));
                break;
            case 6:
                f4.b_2 configBuilder7 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(configBuilder7, "it");
                configBuilder7.e(AnchorUtil.keyAnchorDepthDm, g6.vc.c(this.value, 10, 500));
                break;
            case 7:
                f4.b_2 configBuilder8 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(configBuilder8, "it");
                configBuilder8.e(AnchorUtil.keyAnchorDelay, g6.vc.c(this.value, 5, 120));
                break;
            default:
                f4.b_2 configBuilder9 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(configBuilder9, "it");
                configBuilder9.e(AnchorUtil.keyTransducerDm, g6.vc.c(this.value, 0, 30));
                break;
        }
        // Unit is returned for every index.
        return Unit.INSTANCE;
    }
}
