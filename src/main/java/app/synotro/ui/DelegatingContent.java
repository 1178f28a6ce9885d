/*
 * Holds one of three card renderers until a later composition call. invoke casts the stored
 * payload according to kind: 0 passes a List to renderEach, 1 passes a Severity to LevelBadge, and
 * any other value passes a PhoneUiState to layerPanel. Each renderer gets the same size, mask and
 * updated flags.
 */
package app.synotro.ui;

import java.util.List;

import app.marine.Severity;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ChangedFlags;
import runtime.Composer;

public final class DelegatingContent implements Function2 {
    public final int kind;
    public final Object payload;
    public final float size;
    public final int changed;
    public final int mask;

    public DelegatingContent(Object payload, float size, int changed, int mask, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.size = size;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        Composer rc = (Composer) composer;
        ((Integer) changedInt).getClass();
        // Bit 0 is set on the stored flags before ChangedFlags.update.
        int wrapped = ChangedFlags.update(this.changed | 1);
        switch (this.kind) {
            case 0:
                CardsKt.renderEach((List) this.payload, this.size, rc, wrapped, this.mask);
                break;
            case 1:
                AnchorCards.LevelBadge((Severity) this.payload, this.size, (u0.p_2) rc, wrapped, this.mask);
                break;
            default:
                AnchorCards.layerPanel((PhoneUiState) this.payload, this.size, (u0.p_2) rc, wrapped, this.mask);
                break;
        }
        return Unit.INSTANCE;
    }
}
