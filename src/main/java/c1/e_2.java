package c1;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.ExplainUi;
import app.synotro.ui.TileConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of app composables with two captured values, merged by R8, and the body of the ship
 * page (any other kind): the details of one ship, its row (which may be null) in a, the state in b and
 * its MMSI in changed.
 */
public final class e_2 implements Function2<Object, Object, Unit> {
    public final Object a;
    public final Object b;
    public final int changed;
    public final int kind;

    /** Kind 9: AnchorCards.ChainSection. */
    public e_2(TileConfig tile, g1.r_2 modifier, int changed, int kind) {
        this((Object) tile, modifier, changed, kind);
    }

    /** Kind 10: ExplainUi.ExplainToggle. */
    public e_2(String feature, g1.r_2 modifier, int changed, int kind) {
        this((Object) feature, modifier, changed, kind);
    }

    /** Kind 3: MainActivity.RenderMainScreen. */
    public e_2(com.soldano.renlenor.phone.MainActivity activity, app.synotro.ui.WindowSize layout, int changed, int kind) {
        this((Object) activity, layout, changed, kind);
    }

    /** The ship page's body for the ship mmsi; row, its row of the ships list, may be null. */
    public e_2(app.marine.ShipRow row, app.synotro.ui.PhoneUiState state, int mmsi, int kind) {
        this((Object) row, state, mmsi, kind);
    }

    private e_2(Object a, Object b, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        u0.p_2 c = (u0.p_2) composer;
        int flags = u0.w_2.F(this.changed | 1);
        switch (this.kind) {
            case 3:
                ((com.soldano.renlenor.phone.MainActivity) a).RenderMainScreen((app.synotro.ui.WindowSize) b, c, flags);
                break;
            case 9:
                AnchorCards.ChainSection((TileConfig) a, (g1.r_2) b, c, flags);
                break;
            case 10:
                ExplainUi.ExplainToggle((String) a, (g1.r_2) b, c, flags);
                break;
            default:
                shipDetails((app.marine.ShipRow) a, (app.synotro.ui.PhoneUiState) b, c, (Integer) ignored);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The ship's details: its card, where the data comes from, where it is, where it is going, the
     * closest approach (with a row) and its data; without a row the ship is looked up by its MMSI
     * among the targets, and one no longer received says so.
     */
    private void shipDetails(app.marine.ShipRow row, app.synotro.ui.PhoneUiState state, u0.p_2 c, int intValue) {
        if (c.S(1 & intValue, (intValue & 3) != 2)) {
            g1.r_2 base = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
            z.u_2 measure = z.t_2.a(z.i.g(12), g1.c_2.p, c, 6);
            int hash = Long.hashCode(c.T);
            u0.i1_2 density = c.m();
            g1.r_2 mod = g1.a_2.c(base, c);
            f2.k_2.a.getClass();
            f2.i ctor = f2.j_2.b;
            c.c0();
            if (c.S) {
                c.l(ctor);
            } else {
                c.m0();
            }
            u0.w_2.D(measure, f2.j_2.f, c);
            u0.w_2.D(density, f2.j_2.e, c);
            f2.h_2 setHash = f2.j_2.g;
            if (c.S || !kotlin.jvm.internal.Intrinsics.areEqual(c.P(), hash)) {
                o4.a_2.s(hash, c, hash, setHash);
            }
            u0.w_2.D(mod, f2.j_2.d, c);
            c.a0(-2000716308);
            // Without a row, look the ship up by its id among the known targets.
            app.marine.AisTarget target;
            if (row != null) {
                target = row.target;
            } else {
                target = null;
                for (Object t : state.ais.targets) {
                    if (((app.marine.AisTarget) t).mmsi == changed) {
                        target = (app.marine.AisTarget) t;
                        break;
                    }
                }
            }
            if (target == null) {
                c.a0(-2000733452);
                app.synotro.ui.SynotroComponents.subtitle(g6.xa.a(app.synotro.R.string.ship_gone, c), 0L, null, c, 0, 6);
                c.q(false);
                c.q(false);
            } else {
                c.a0(-2009824977);
                c.q(false);
                // A dangerous row counts unless marina mode mutes the ships around the boat (as
                // PhoneUiState.activeRowCount has it).
                boolean knownDanger = row != null && row.danger && !state.marina.on;
                // Read once, so the status and the weather card are built from the same instant.
                long now = System.currentTimeMillis();
                app.marine.ShipLook look = marine.MarinaUtils.buildVesselStatus(target, now, knownDanger);
                app.synotro.ui.SynotroComponents.cardContainer(null, 0L,
                        m_2.d(-1206493967, new app.synotro.ui.SeaCardContent5(knownDanger, target, look), c), c, 384, 3);
                app.synotro.ui.SynotroComponents.caption(0, 0L, app.marine.Localizer.getString("core.legend.h_sources"), c);
                app.synotro.ui.SynotroComponents.cardContainer(null, 0L,
                        m_2.d(-1160858150, new app.synotro.ui.WeatherCardBody(target, now, look), c), c, 384, 3);
                app.synotro.ui.SynotroComponents.caption(0, 0L, g6.xa.a(app.synotro.R.string.ship_where, c), c);
                app.synotro.ui.SynotroComponents.cardContainer(null, 0L,
                        m_2.d(862641401, new app.synotro.ui.ScreenSection(state, target, row, 15), c), c, 384, 3);
                app.synotro.ui.SynotroComponents.caption(0, 0L, g6.xa.a(app.synotro.R.string.ship_going, c), c);
                app.synotro.ui.SynotroComponents.cardContainer(null, 0L,
                        m_2.d(-1408826344, new app.synotro.ui.ShipsCardContent2(target, 0), c), c, 384, 3);
                // The CPA caption and card need a row.
                if (row != null) {
                    c.a0(-1311383811);
                    app.synotro.ui.SynotroComponents.caption(0, 0L, g6.xa.a(app.synotro.R.string.ship_cpa, c), c);
                } else {
                    c.a0(-2009824977);
                }
                c.q(false);
                if (row != null) {
                    c.a0(-1311381240);
                    app.synotro.ui.SynotroComponents.cardContainer(null, 0L,
                            m_2.d(-1358962690, new app.synotro.legal.ContentLambda(row, knownDanger, 5), c), c, 384, 3);
                } else {
                    c.a0(-2009824977);
                }
                c.q(false);
                app.synotro.ui.SynotroComponents.caption(0, 0L, g6.xa.a(app.synotro.R.string.ship_data, c), c);
                app.synotro.ui.SynotroComponents.cardContainer(null, 0L,
                        m_2.d(614673207, new app.synotro.ui.ShipsCardContent2(target, 1), c), c, 384, 3);
                c.q(false);
            }
            c.q(true);
        } else {
            c.V();
        }
    }
}
