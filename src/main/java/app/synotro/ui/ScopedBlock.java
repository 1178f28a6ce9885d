package app.synotro.ui;

import kotlin.Unit;

/**
 * The per-delta step of a drag, merged by R8 and chosen by kind: 4 drags a draggable node's scope
 * by the delta along the node's orientation, 5 scrolls a scrolling logic's scope by the delta as
 * user input. The value each takes is the drag delta (w.l_2); the delta is reversed first when the
 * node or logic scrolls in reverse.
 */
public final class ScopedBlock implements l8.c_2 {
    /** NestedScrollSource.UserInput. */
    private static final int USER_INPUT = 1;

    public final int kind;
    public final Object scope;
    public final Object target;

    public ScopedBlock(int kind, Object scope, Object target) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public Object e(Object value) {
        long delta = ((w.l_2) value).a;
        switch (kind) {
            case 4: {
                w.l0_2 node = (w.l0_2) target;
                if (node.H) {
                    delta ^= 0x8000_0000_8000_0000L;
                }
                float along = Float.intBitsToFloat((int) (node.D == w.x0_2.Horizontal ? delta >> 32 : delta));
                ((r0.n5_2) scope).a.a(along);
                break;
            }
            case 5: {
                w.r1_2 logic = (w.r1_2) target;
                ((w.p1_2) scope).a(logic.e(delta), USER_INPUT);
                break;
            }
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
