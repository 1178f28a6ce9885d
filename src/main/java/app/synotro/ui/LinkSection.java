/*
 * Builds the manual connection section as a column. The column holds a card whose body is a
 * ScreenContent2 over the host, port, save flag and UDP toggle, then a save button, then a pill
 * labelled from core.link.manual_auto. Both buttons send their work through act: saving through a
 * DeferredAction2 and the pill through a DispatchTask. Each action object is kept between calls
 * and rebuilt only when one of its own captured inputs reports a change.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.flow.DispatchTask;
import app.marine.GeoMarker;
import app.marine.Localizer;
import kotlin.Unit;

public final class LinkSection implements l8.e_2 {
    public final MainActions act;
    public final u0.v0_2 useUdp;
    public final u0.v0_2 manualHost;
    public final GeoMarker parsedPort;
    public final MapScreenState nav;
    public final boolean canSave;
    public final u0.v0_2 manualPort;

    public LinkSection(MainActions act, u0.v0_2 useUdp, u0.v0_2 manualHost, GeoMarker parsedPort, MapScreenState nav, boolean canSave, u0.v0_2 manualPort) {
        this.act = act;
        this.useUdp = useUdp;
        this.manualHost = manualHost;
        this.parsedPort = parsedPort;
        this.nav = nav;
        this.canSave = canSave;
        this.manualPort = manualPort;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        u0.p_2 $composer = (u0.p_2) composer;
        int $changed = (Integer) changed;
        if ($composer.S($changed & 1, ($changed & 3) != 2)) {
            g1.r_2 m = androidx.compose.foundation.layout.a_2.i(g1.o.a, 16);
            z.u_2 measurePolicy = z.t_2.a(z.i.g(12), g1.c_2.p, $composer, 6);
            int hash = Long.hashCode($composer.T);
            u0.i1_2 locals = $composer.m();
            g1.r_2 columnModifier = g1.a_2.c(m, $composer);
            f2.i constructor = f2.j_2.b;
            // Column node setup runs c0, then l(constructor) when S is set or m0 otherwise, then
            // measure policy, locals, key hash and modifier. The q(true) at the end pairs with it,
            // so the card and both buttons sit inside the column.
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, $composer);
            u0.w_2.D(locals, f2.j_2.e, $composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if ($composer.S || !kotlin.jvm.internal.Intrinsics.areEqual($composer.P(), hash)) {
                o4.a_2.s(hash, $composer, hash, setCompositeKeyHash);
            }
            u0.w_2.D(columnModifier, f2.j_2.d, $composer);
            // The card body is passed through c1.m_2.d with a fixed key; manualHost, manualPort,
            // canSave and useUdp go to it directly.
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(444534701, new ScreenContent2(this.manualHost, this.manualPort, this.canSave, this.useUdp), $composer), $composer, 384, 3);
            String manualSave = Localizer.invoke("core.link.manual_save");
            boolean invalid = ($composer.g(this.act) | $composer.g(this.useUdp)) | $composer.g(this.manualHost);
            // manualEnabled only decides whether saveAction is rebuilt. It is true when any of the
            // five captured values changed, and canSave is passed to actionButton separately.
            boolean manualEnabled = (invalid | $composer.i(this.parsedPort)) | $composer.i(this.nav);
            Object saveAction = $composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (manualEnabled || saveAction == empty) {
                // The save action is built from act, parsedPort, nav, useUdp and manualHost.
                // manualPort reaches only the card body, and canSave is not captured.
                saveAction = new DeferredAction2(this.act, this.parsedPort, this.nav, this.useUdp, this.manualHost, 1);
                $composer.j0(saveAction);
            }
            // canSave goes both to the card body and to this button.
            SynotroComponents.actionButton(manualSave, (l8.a_2) saveAction, null, 0L, 0L, this.canSave, $composer, 0, 28);
            String modeManual = Localizer.invoke("core.link.manual_auto");
            // The auto action captures only act and nav, so only those two trigger a
            // rebuild.
            boolean invalid2 = $composer.g(this.act) | $composer.i(this.nav);
            Object autoAction = $composer.P();
            if (invalid2 || autoAction == empty) {
                // The pill's action captures only act and nav; none of the host, port or UDP
                // inputs reach it.
                autoAction = new DispatchTask(28, this.act, this.nav);
                $composer.j0(autoAction);
            }
            SynotroComponents.pillButton(modeManual, (l8.a_2) autoAction, null, 0L, false, $composer, 0, 28);
            $composer.q(true);
        } else {
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}
