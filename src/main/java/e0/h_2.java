package e0;

import java.util.List;
import kotlin.Unit;

/**
 * Placement blocks of measure policies, merged by R8; kind picks the body. Kind 1 places every
 * placeable of the list at the layout's origin, in list order (the largest sets the layout's size).
 */
public final class h_2 implements l8.c_2 {
    public final int kind;
    public final Object captured;

    public h_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object e(Object scope) {
        switch (kind) {
            case 1: {
                d2.a1_2 placement = (d2.a1_2) scope;
                List placeables = (List) captured;
                for (int i = 0; i < placeables.size(); i++) {
                    d2.a1_2.j(placement, (d2.b1_2) placeables.get(i), 0L);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}
