/*
 * Wraps a composable call with two captured arguments, change flags and a kind number; invoke
 * casts the arguments and calls what the kind selects. Kinds 0 to 12 forward to other render
 * functions, while any other kind draws a ship detail screen in place. That screen takes its
 * AisTarget from a ShipRow or, without one, from the AIS target list by matching changed against
 * each mmsi, then lays out captioned cards, or a ship-gone subtitle when no target turns up. Every
 * branch returns Unit.INSTANCE.
 */
package app.ui.compose;

import app.synotro.R;

import app.ui.compose.g_2;
import app.ui.compose.m_2;

import app.synotro.legal.ContentLambda;

import com.soldano.renlenor.phone.MainActivity;

import app.flow.g1_2;

import g1.r_2;

import g6.xa;

import java.util.List;

import app.marine.AisTarget;
import app.marine.Localizer;
import app.marine.MapObjectCard;
import kotlin.Unit;
import marine.MarinaUtils;
import app.marine.ShipLook;
import app.marine.ShipRow;

import app.ui.map.v0_2;

import support.ScrollArea;

import u0.i1_2;
import u0.m1_2;
import u0.w_2;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.SynotroComponents;
import app.synotro.ui.ExplainUi;
import app.synotro.ui.Fold;
import app.synotro.ui.MapScreenKt;
import ui.MuseumScreenState;
import app.synotro.ui.PhoneUiState;
import app.synotro.ui.ScreenSection;
import app.synotro.ui.SeaCardContent5;
import app.synotro.ui.ShipsCardContent2;
import app.synotro.ui.TileConfig;
import app.synotro.ui.WeatherCardBody;

import z.t_2;
import z.u_2;

/** A two-argument composable lambda `(composer, changed) -> Unit` shared by several call sites.
 * [kind] selects the call; [arg0] and [arg1] are the captured arguments and [changed] the
 * captured change flags. The default kind draws the details of one ship. */
public final class ShipContentLambda implements l8.e_2 {
    public final Object arg0;
    public final Object arg1;
    /**
     * Change flags for kinds 0 to 12; the ship screen instead compares this value with target mmsi
     * values and takes its skip flags from invoke's second argument.
     */
    public final int changed;
    /**
     * Values outside 0 to 12, negative ones included, select the ship screen.
     */
    public final int kind;

    public ShipContentLambda(Object arg0, Object arg1, int changed, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changed = changed;
    }

    /**
     * Content goes into arg0, where kinds 0, 2 and 4 read it, and the other argument into arg1.
     */
    public ShipContentLambda(Object arg1, g_2 content, int changed, int kind) {
        this.kind = kind;
        this.arg0 = content;
        this.arg1 = arg1;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Object result;
        switch (kind) {
            case 0:
                ((g_2) arg0).i(arg1, (u0.p_2) composer,
                        w_2.F(changed) | 1);
                result = Unit.INSTANCE;
                break;
            case 1:
                e0.j_2.a((q2.g_2) arg0, (List) arg1,
                        (u0.p_2) composer, w_2.F(changed | 1));
                result = Unit.INSTANCE;
                break;
            case 2:
                g1_2.c((v0_2) arg1, (g_2) arg0,
                        (u0.p_2) composer, w_2.F(changed | 1));
                result = Unit.INSTANCE;
                break;
            case 3: {
                int screenId = MainActivity.screenId;
                ((MainActivity) arg0).render((Fold) arg1, (u0.p_2) composer,
                        w_2.F(changed | 1));
                result = Unit.INSTANCE;
                break;
            }
            case 4:
                r0.a6_2.a((q2.p0_2) arg1, (g_2) arg0,
                        (u0.p_2) composer, w_2.F(changed | 1));
                result = Unit.INSTANCE;
                break;
            case 5:
                ((s.f1_2) arg0).a(arg1,
                        (u0.p_2) composer, w_2.F(changed | 1));
                result = Unit.INSTANCE;
                break;
            case 6:
                ScrollArea.render((r_2) arg0, (l8.c_2) arg1,
                        (u0.p_2) composer, w_2.F(changed | 1));
                result = Unit.INSTANCE;
                break;
            case 7:
                w_2.a((m1_2) arg0, (l8.e_2) arg1,
                        (u0.p_2) composer, w_2.F(changed | 1));
                result = Unit.INSTANCE;
                break;
            case 8:
                w_2.b((m1_2[]) arg0, (l8.e_2) arg1,
                        (u0.p_2) composer, w_2.F(changed | 1));
                result = Unit.INSTANCE;
                break;
            case 9:
                AnchorCards.ChainSection((TileConfig) arg0, (r_2) arg1,
                        (u0.p_2) composer, w_2.F(changed | 1));
                result = Unit.INSTANCE;
                break;
            case 10:
                ExplainUi.ExplainToggle((String) arg0, (r_2) arg1, (u0.p_2) composer,
                        w_2.F(changed | 1));
                result = Unit.INSTANCE;
                break;
            case 11:
                AnchorCards.NavItem((MuseumScreenState) arg0, (MapObjectCard) arg1,
                        (u0.p_2) composer, w_2.F(changed | 1));
                result = Unit.INSTANCE;
                break;
            case 12:
                MapScreenKt.showTabs((MuseumScreenState) arg0, (PhoneUiState) arg1,
                        (u0.p_2) composer, w_2.F(changed | 1));
                result = Unit.INSTANCE;
                break;
            default:
                // The ship screen takes its skip decision from these flags, not from changed;
                // flags 3 passes (1, true) to c.S, and flags 2 passes (0, false).
                int intValue = ((Integer) flags).intValue();
                ShipRow row = (ShipRow) arg0;
                PhoneUiState state = (PhoneUiState) arg1;
                u0.p_2 c = (u0.p_2) composer;
                // Drawing happens only when c.S accepts bit 0 and the low two bits are
                // not exactly 2. Otherwise c.V() runs in its place.
                if (c.S(1 & intValue, (intValue & 3) != 2)) {
                    r_2 base = androidx.compose.foundation.layout.a_2.i(
                            g1.o.a, 16);
                    u_2 measure = t_2.a(z.i.g(12),
                            g1.c_2.p, c, 6);
                    // Long.hashCode folds the 64-bit c.T into an int by XORing its upper and lower
                    // halves.
                    int hash = Long.hashCode(c.T);
                    i1_2 density = c.m();
                    r_2 mod = g1.a_2.c(base, c);
                    f2.k_2.a.getClass();
                    f2.i ctor = f2.j_2.b;
                    c.c0();
                    // c.S, also checked before the hash write, decides whether c.l receives ctor
                    // or c.m0() runs instead.
                    if (c.S) {
                        c.l(ctor);
                    } else {
                        c.m0();
                    }
                    // Measure policy, density and modifier are each handed to w_2.D with their own
                    // f2.j_2 setter, and the hash is set between density and modifier.
                    w_2.D(measure, f2.j_2.f, c);
                    w_2.D(density, f2.j_2.e, c);
                    f2.h_2 setHash = f2.j_2.g;
                    // The hash is written only when c.S is set or the stored value
                    // differs. An unchanged hash skips o4.a_2.s.
                    if (c.S
                            || !kotlin.jvm.internal.Intrinsics.areEqual(c.P(), hash)) {
                        o4.a_2.s(hash, c, hash, setHash);
                    }
                    w_2.D(mod, f2.j_2.d, c);
                    // Every c.a0 from here on is matched by a c.q(false) on each path, so the two
                    // target branches end at the same nesting before c.q(true).
                    c.a0(-2000716308);
                    // Without a row, look the ship up by its id among the known targets.
                    AisTarget target;
                    if (row != null) {
                        target = row.target;
                    } else {
                        target = null;
                        // The first target whose mmsi equals changed wins; an empty list or no
                        // match leaves target null.
                        for (AisTarget t : state.ais.targets) {
                            if (t.mmsi == changed) {
                                target = t;
                                break;
                            }
                        }
                    }
                    if (target == null) {
                        // Opens one group and closes two, this one and the outer one, so the gone
                        // message needs no later close.
                        c.a0(-2000733452);
                        SynotroComponents.subtitle(xa.a(R.string.ship_gone, c),
                                0L, null, c, 0, 6);
                        c.q(false);
                        c.q(false);
                    } else {
                        // This group closes at once, leaving only the outer group open while the
                        // cards are drawn.
                        c.a0(-2009824977);
                        c.q(false);
                        // Danger is marked only for a row flagged as dangerous while
                        // state.wx.active is false; a ship found by mmsi lookup is never marked.
                        boolean knownDanger = row != null && row.danger
                                && !state.wx.active;
                        // The clock is read once, so the status built here and the weather card
                        // below share one instant.
                        long now = System.currentTimeMillis();
                        ShipLook look = MarinaUtils.buildVesselStatus(target, now, knownDanger);
                        // Each card gets its content through m_2.d with its own integer constant,
                        // and all of them pass 384 and 3 as the last two arguments.
                        SynotroComponents.cardContainer(null, 0L,
                                m_2.d(-1206493967,
                                        new SeaCardContent5(knownDanger, target, look), c), c, 384, 3);
                        SynotroComponents.caption(0, 0L,
                                Localizer.getString("core.legend.h_sources"), c);
                        SynotroComponents.cardContainer(null, 0L,
                                m_2.d(-1160858150,
                                        new WeatherCardBody(target, now, look), c), c, 384, 3);
                        SynotroComponents.caption(0, 0L, xa.a(R.string.ship_where, c), c);
                        SynotroComponents.cardContainer(null, 0L,
                                m_2.d(862641401,
                                        new ScreenSection(state, target, row, 15), c), c, 384, 3);
                        SynotroComponents.caption(0, 0L, xa.a(R.string.ship_going, c), c);
                        SynotroComponents.cardContainer(null, 0L,
                                m_2.d(-1408826344,
                                        new ShipsCardContent2(target, 0), c), c, 384, 3);
                        // Both the CPA caption and its card need a row; without one, each place
                        // opens an empty group with the same constant so the a0/q pairs still
                        // balance.
                        if (row != null) {
                            c.a0(-1311383811);
                            SynotroComponents.caption(0, 0L,
                                    xa.a(R.string.ship_cpa, c), c);
                        } else {
                            c.a0(-2009824977);
                        }
                        c.q(false);
                        if (row != null) {
                            c.a0(-1311381240);
                            SynotroComponents.cardContainer(null, 0L,
                                    m_2.d(-1358962690,
                                            new ContentLambda(row, knownDanger, 5), c), c, 384, 3);
                        } else {
                            c.a0(-2009824977);
                        }
                        c.q(false);
                        // The data caption and its card follow unconditionally, so they show for
                        // rows and mmsi lookups alike.
                        SynotroComponents.caption(0, 0L, xa.a(R.string.ship_data, c), c);
                        SynotroComponents.cardContainer(null, 0L,
                                m_2.d(614673207,
                                        new ShipsCardContent2(target, 1), c), c, 384, 3);
                        // Closes the outer group opened before the target lookup.
                        c.q(false);
                    }
                    c.q(true);
                } else {
                    // Taken when c.S rejects the flags; none of the cards are emitted on this
                    // pass.
                    c.V();
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
