/*
 * Renders the GPS mode part of a card. Mode 0 is the card body, and it nests a mode 1 instance
 * that draws a row of two choice chips. Both modes check that the scope is non-null and call V
 * instead of rendering when S allows a skip. Each chip wraps onAction in a GpsModeAction tagged 0
 * for max or 1 for m10. gpsMax picks the selected chip and the note text.
 */
package app.synotro.ui;

import java.util.List;

import app.marine.StringResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GpsNoteContent implements Function3 {
    public final boolean gpsMax;
    public final int mode;
    public final Function1 onAction;

    public GpsNoteContent(int mode, Function1 onAction, boolean gpsMax) {
        this.mode = mode;
        this.gpsMax = gpsMax;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 onAction = this.onAction;
        boolean gpsMax = this.gpsMax;
        switch (mode) {
            case 0: {
                z.v_2 scope = (z.v_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                // With changed = 16 the call is S(0, false); any value whose bits 0x11 are not
                // exactly 16 passes true as the second argument.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The nested content is a new GpsNoteContent in mode 1 that shares this
                    // onAction and gpsMax, registered under a fixed key.
                    z.c_2.b(null, z.i.g(8), null, null, 0, 0, c1.m_2.d(-1742600202, new GpsNoteContent(1, onAction, gpsMax), composer), composer,
                            1572912, 61);
                    List entries = StringResources.entries;
                    ExplainUi.ExplainLine("gps", StringResources.getString(gpsMax ? "phone.gps.max_note" : "phone.gps.m10_note"), composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                z.m0_2 scope = (z.m0_2) obj;
                u0.p_2 composer = (u0.p_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String maxLabel = StringResources.getString("core.gps.max");
                    boolean changedMax = composer.g(onAction);
                    Object maxAction = composer.P();
                    u0.r0_2 empty = u0.l_2.a;
                    // The stored action is reused unless g reports that onAction changed or the
                    // slot still holds the empty sentinel; only then is a new GpsModeAction made
                    // and saved with j0.
                    if (changedMax || maxAction == empty) {
                        maxAction = new GpsModeAction(onAction, 0);
                        composer.j0(maxAction);
                    }
                    AnchorCards.ActionChip(0, maxLabel, (l8.a_2) maxAction, composer, gpsMax);
                    String m10Label = StringResources.getString("core.gps.m10");
                    boolean m10Selected = !gpsMax;
                    boolean changedM10 = composer.g(onAction);
                    Object m10Action = composer.P();
                    if (changedM10 || m10Action == empty) {
                        m10Action = new GpsModeAction(onAction, 1);
                        composer.j0(m10Action);
                    }
                    AnchorCards.ActionChip(0, m10Label, (l8.a_2) m10Action, composer, m10Selected);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
