package app.synotro.ui;

import app.anchor.MainActions;
import app.flow.DispatchTask;
import app.marine.GeoMarker;
import app.marine.Localizer;

public final class LinkSection implements l8.e_2 {
    public final MainActions state;
    public final u0.v0_2 yacht;
    public final u0.v0_2 $manualSaved;
    public final GeoMarker store;
    public final MapScreenState geoReplay;
    public final boolean linkBuilt;
    public final u0.v0_2 $manualAutoSave;

    /**
     * Arguments are stored under other names: zone as $manualSaved, portCall as store, manualSaved
     * as geoReplay, zone2 as linkBuilt and settingsSnap as $manualAutoSave.
     */
    public LinkSection(MainActions state, u0.v0_2 yacht, u0.v0_2 zone, GeoMarker portCall, MapScreenState manualSaved, boolean zone2, u0.v0_2 settingsSnap) {
        this.state = state;
        this.yacht = yacht;
        this.$manualSaved = zone;
        this.store = portCall;
        this.geoReplay = manualSaved;
        this.linkBuilt = zone2;
        this.$manualAutoSave = settingsSnap;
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
            $composer.c0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.m0();
            }
            u0.w_2.D(measurePolicy, f2.j_2.f, $composer);
            u0.w_2.D(locals, f2.j_2.e, $composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            if ($composer.S || !m8.n_2.d($composer.P(), hash)) {
                o4.a_2.s(hash, $composer, hash, setCompositeKeyHash);
            }
            u0.w_2.D(columnModifier, f2.j_2.d, $composer);
            SynotroComponents.cardContainer(null, 0L, c1.m_2.d(444534701, new ScreenContent2(this.$manualSaved, this.$manualAutoSave, this.linkBuilt, this.yacht), $composer), $composer, 384, 3);
            String manualSave = Localizer.invoke("core.link.manual_save");
            boolean invalid = ($composer.g(this.state) | $composer.g(this.yacht)) | $composer.g(this.$manualSaved);
            // manualEnabled only decides whether saveAction is rebuilt. It is true when any of the
            // five captured values changed, and linkBuilt is passed to actionButton separately.
            boolean manualEnabled = (invalid | $composer.i(this.store)) | $composer.i(this.geoReplay);
            Object saveAction = $composer.P();
            u0.r0_2 empty = u0.l_2.a;
            if (manualEnabled || saveAction == empty) {
                saveAction = new DeferredAction2(this.state, this.store, this.geoReplay, this.yacht, this.$manualSaved, 1);
                $composer.j0(saveAction);
            }
            // linkBuilt goes both to the card body and to this button.
            SynotroComponents.actionButton(manualSave, (l8.a_2) saveAction, null, 0L, 0L, this.linkBuilt, $composer, 0, 28);
            String modeManual = Localizer.invoke("core.link.manual_auto");
            // The auto action captures only state and geoReplay, so only those two trigger a
            // rebuild.
            boolean invalid2 = $composer.g(this.state) | $composer.i(this.geoReplay);
            Object autoAction = $composer.P();
            if (invalid2 || autoAction == empty) {
                autoAction = new DispatchTask(28, this.state, this.geoReplay);
                $composer.j0(autoAction);
            }
            SynotroComponents.pillButton(modeManual, (l8.a_2) autoAction, null, 0L, false, $composer, 0, 28);
            // This matches the single c0() at the top of the column.
            $composer.q(true);
        } else {
            $composer.V();
        }
        return y7.m_2.a;
    }
}
