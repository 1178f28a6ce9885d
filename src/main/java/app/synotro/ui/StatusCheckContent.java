/*
 * Builds a padded, evenly spaced column for a status check screen. It holds a header row with a
 * severity badge and a heading chosen by whether status is Severity.OK, a card of the check items,
 * an optional card, a test-alarm section and a done button. The optional card appears only when
 * vessel is non-null and its watch reports connected. Every input is fixed at construction and
 * read inside invoke. The done callback is cached through the composer and rebuilt only when
 * legend changes or nothing is cached.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.anchor.MainActions;
import app.synotro.theme.AppColors;
import app.marine.InputState;
import app.marine.Severity;
import app.marine.StringResources;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StatusCheckContent implements l8.e_2 {
    public final InputState vessel;
    public final PhoneUiState trip;
    public final MainActions session;
    public final MapScreenState legend;
    public final Severity status;
    public final String title;
    /**
     * Stored as Object, although the constructor accepts only a List; it is handed unchanged to
     * SeaCardContent4.
     */
    public final Object items;
    public final boolean expanded;
    public final l8.c_2 onAction;
    public final u0.v0_2 state;

    /**
     * Parameters map to fields under other names: phone to vessel, ui to trip, view to legend and
     * active to state.
     */
    public StatusCheckContent(InputState phone, PhoneUiState ui, MainActions session, MapScreenState view, Severity status,
            String title, List items, boolean expanded, l8.c_2 onAction, u0.v0_2 active) {
        vessel = phone;
        trip = ui;
        this.session = session;
        legend = view;
        this.status = status;
        this.title = title;
        this.items = items;
        this.expanded = expanded;
        this.onAction = onAction;
        state = active;
    }

    @Override
    public final Object invoke(Object arg, Object $changed) {
        u0.p_2 composer = (u0.p_2) arg;
        int changed = (Integer) $changed;
        // The second argument is false only when the low two bits of changed equal 2; then V()
        // runs and nothing is drawn.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            g1.o base = g1.o.a;
            g1.r_2 padding = androidx.compose.foundation.layout.a_2.i(base, 16);
            z.u_2 columnPolicy = z.t_2.a(z.i.g(10), g1.c_2.p, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            u0.i1_2 columnLocals = composer.m();
            g1.r_2 columnModifier = g1.a_2.c(padding, composer);
            f2.i nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.w_2.D(columnPolicy, setPolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            u0.w_2.D(columnLocals, setLocals, composer);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.P(), columnHash)) {
                o4.a_2.s(columnHash, composer, columnHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.w_2.D(columnModifier, setModifier, composer);
            // Header row: severity badge and summary text
            g1.i centerVertically = g1.c_2.n;
            z.f1_2 rowPolicy = z.e1_2.a(z.i.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            u0.i1_2 rowLocals = composer.m();
            g1.r_2 rowModifier = g1.a_2.c(base, composer);
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            u0.w_2.D(rowPolicy, setPolicy, composer);
            u0.w_2.D(rowLocals, setLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                o4.a_2.s(rowHash, composer, rowHash, setHash);
            }
            u0.w_2.D(rowModifier, setModifier, composer);
            Severity level = status;
            AnchorCards.LevelBadge(level, 28, composer, 48, 0);
            z.c_2.d(androidx.compose.foundation.layout.c_2.m(base, 12), composer);
            // Any level other than Severity.OK, whatever its value, selects the has_issues
            // heading.
            String heading = level == Severity.OK ? StringResources.get("core.check.all_ok")
                    : StringResources.get("core.check.has_issues");
            long headingSize = g6.n0_2.d(21);
            u2.k_2 headingWeight = u2.k_2.i;
            long headingColor = AppColors.textPrimary();
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the heading take the row width left after the 28-sized badge and the
            // 12 spacing.
            r0.a6_2.b(heading, new LayoutWeightElement(1.0F, true), headingColor, headingSize, headingWeight, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262056);
            composer.q(true);
            MainActions host;
            // session is copied into host here, and the same reference is reused by the
            // connected-watch card and the test-alarm section.
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-528224997,
                    new SeaCardContent4(title, host = session, items, expanded, onAction, 0), composer), composer, 384, 3);
            InputState input = vessel;
            // A null vessel and a disconnected watch both skip the extra card, but both paths
            // still call a0 and the shared q(false).
            if (input != null && input.watch.connected) {
                composer.a0(-1928192819);
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1045528502, new ContentLambda5(2, host, state), composer),
                        composer, 384, 3);
            } else {
                composer.a0(350583305);
            }
            composer.q(false);
            AnchorCards.TestAlarmSection(trip, host, true, composer, 384, 0);
            String doneLabel = StringResources.get("core.check.done");
            MapScreenState screen = legend;
            // If i(screen) reports a change or P() returns u0.l_2.a, a new NightLogCallback for
            // screen and 9 is created and stored with j0. Otherwise the cached object is reused
            // and cast to l8.a_2.
            boolean screenChanged = composer.i(screen);
            Object onDone = composer.P();
            if (screenChanged || onDone == u0.l_2.a) {
                onDone = new NightLogCallback(screen, 9);
                composer.j0(onDone);
            }
            SynotroComponents.pillButton(doneLabel, (l8.a_2) onDone, null, 0L, false, composer, 0, 28);
            // Closes the outer column started at 422; the header row was already closed at 469.
            composer.q(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
