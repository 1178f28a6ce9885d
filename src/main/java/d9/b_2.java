package d9;

import java.util.List;

import app.marine.ItemBatch;
import app.marine.UiState;
import app.synotro.ui.NightModeCards;
import app.synotro.ui.SynotroComponents;
import kotlin.Unit;

/**
 * Three-argument lambdas R8 merged into one class; kind picks the body. Kind 10 is the night
 * plan's history strip (the box content of NightModeCards.batchBox): one detail card per history
 * entry, as many as the box's width holds. Kind 11 is the night result card's content: one line
 * per tide extreme of the night. The layout measure of kind 2 is not written yet.
 */
public final class b_2 implements l8.f_2 {
    public final int kind;
    public final Object captured;

    public b_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 10: {
                ItemBatch batch = (ItemBatch) this.captured;
                z.s_2 box = (z.s_2) scope;
                if ((changed & 6) == 0) {
                    changed |= composer.g(box) ? 4 : 2;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    List history = batch.history;
                    // An unbounded box takes every entry; otherwise only whole cards are shown.
                    float width = box.b();
                    int fits = Float.isInfinite(width) ? history.size() : (int) (width / NightModeCards.itemWidth);
                    int count = Math.min(history.size(), Math.max(fits, 0));
                    g1.r_2 cardSize = androidx.compose.foundation.layout.c_2.j(g1.o.a, NightModeCards.itemWidth,
                            NightModeCards.itemHeight);
                    for (int i = 0; i < count; i++) {
                        NightModeCards.detailCard((model.NightEntry) history.get(i), cardSize, composer, 0);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                UiState night = (UiState) this.captured;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    for (Object line : night.lines) {
                        SynotroComponents.subtitle((String) new app.synotro.ui.SwitchLambda(18).invoke(line), 0L, null, composer, 0, 6);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
