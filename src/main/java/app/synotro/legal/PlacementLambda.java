package app.synotro.legal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of ContentLambda's offset layout (id 0): places the measured child at the offset
 * the state holds (a packed IntOffset, x in the upper 32 bits); with flag set the offset is
 * mirrored in right-to-left layouts (placeRelative), otherwise it is taken as is (place).
 */
public final class PlacementLambda implements Function1 {
    public final u0.k2_2 state;
    public final boolean flag;
    public final network.Placeable placeable;

    public PlacementLambda(u0.k2_2 state, boolean flag, network.Placeable placeable) {
        this.state = state;
        this.flag = flag;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object obj) {
        d2.a1_2 scope = (d2.a1_2) obj;
        long offset = ((Number) state.getValue()).longValue();
        int x = (int) (offset >> 32);
        int y = (int) offset;
        if (flag) {
            d2.a1_2.k(scope, placeable, x, y);
        } else {
            d2.a1_2.i(scope, placeable, x, y);
        }
        return Unit.INSTANCE;
    }
}
