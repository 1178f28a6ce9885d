package app.anchor;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.LegalScreens;
import app.synotro.ui.MapScreenKt;

import app.marine.MoonPhase;
import app.marine.Passage;

import com.soldano.renlenor.phone.MainActivity;

import kotlin.Unit;

import r0.c4_2;

/**
 * Composable content lambda taking two values and a flag.
 *
 * <p>The {@code kind} field selects which composable is shown:
 * <ul>
 *   <li>{@code 0} — a button whose click runs {@link LocationGateAction}.</li>
 *   <li>{@code 1} — {@code AnchorCards.ToggleRow}.</li>
 *   <li>{@code 2} — {@code LegalScreens.LegalCard}.</li>
 *   <li>{@code 3} — {@code MapScreenKt.RouteInfoCard}.</li>
 *   <li>any other value — {@code MapScreenKt.showToggleRow}.</li>
 * </ul>
 */
public final class ComposableActionLambda implements l8.e_2 {

    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int kind;

    /**
     * Constructs the lambda for the given values and kind.
     *
     * @param first    the first value
     * @param flag     the flag passed to the composable
     * @param second   the second value
     * @param unused   not used
     * @param kind     the composable variant
     */
    public ComposableActionLambda(Object first, boolean flag, Object second, int unused, int kind) {
        // The unused parameter is not stored.
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /** Constructs the button variant ({@code kind} 0). */
    public ComposableActionLambda(l8.a_2 first, boolean flag, MainActivity second) {
        this.kind = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /** Constructs the route-card variant ({@code kind} 3). */
    public ComposableActionLambda(Passage second, boolean flag, l8.a_2 first, int unused) {
        this.kind = 3;
        this.second = second;
        this.flag = flag;
        this.first = first;
    }

    /** Constructs the legal-card variant ({@code kind} 2). */
    public ComposableActionLambda(boolean flag, l8.c_2 first, c1.g_2 second, int unused) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Each case casts these fields to the types its own constructor stores. The general
        // constructor with mismatched types throws ClassCastException only on invoke.
        Object data = second;
        boolean z = flag;
        Object object = first;
        switch (kind) {
            case 0: {
                l8.a_2 function0 = (l8.a_2) object;
                MainActivity activity = (MainActivity) data;
                u0.p_2 composer = (u0.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Reuse the remembered click action unless one of its inputs changed.
                    boolean inputsChanged = composer.g(function0) | composer.h(z) | composer.i(activity);
                    Object remembered = composer.P();
                    // u0.l_2.a marks an empty slot, so the first composition always creates the
                    // action.
                    if (inputsChanged || remembered == u0.l_2.a) {
                        remembered = new LocationGateAction(function0, z, activity);
                        composer.j0(remembered);
                    }
                    // TextButtonContent is rebuilt on every composition; only the click action is
                    // remembered.
                    c4_2.g((l8.a_2) remembered, null, false, null, null, null, c1.m_2.d(-267014816, new TextButtonContent(z), composer), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                MoonPhase state = (MoonPhase) object;
                g1.r_2 modifier2 = (g1.r_2) data;
                u0.p_2 composer = (u0.p_2) obj;
                // Kinds 1 to 4 and the default draw without a skip check.
                AnchorCards.ToggleRow(state, z, modifier2, composer, u0.w_2.F(385));
                return unit;
            }
            case 2: {
                l8.c_2 scope = (l8.c_2) object;
                c1.g_2 content = (c1.g_2) data;
                u0.p_2 composer = (u0.p_2) obj;
                LegalScreens.LegalCard(z, scope, content, composer, u0.w_2.F(385));
                return unit;
            }
            case 3: {
                Passage passage = (Passage) data;
                l8.a_2 function02 = (l8.a_2) object;
                u0.p_2 composer = (u0.p_2) obj;
                MapScreenKt.RouteInfoCard(passage, z, function02, composer, u0.w_2.F(1));
                return unit;
            }
            // Only the general constructor can store the String and l8.c_2 this branch expects.
            default: {
                String text = (String) object;
                l8.c_2 toggleScope = (l8.c_2) data;
                u0.p_2 composer = (u0.p_2) obj;
                MapScreenKt.showToggleRow(text, z, toggleScope, composer, u0.w_2.F(1));
                return unit;
            }
        }
    }
}
