/*
 * Draws an anchor-drop block: a primary button labelled from R.string.anchor_drop, a wait hint
 * under it when needed, an explain section, a button that calls MainActions.openNights, and a list
 * of data sources. invoke reads the location status from ui.perms and checks it and each captured
 * value for changes. It reuses the stored LocationPermissionCheck as the button's action unless
 * one of them changed. The button is enabled when hasNight is true or status is non-null.
 */
package app.synotro.ui;

import app.anchor.MainActions;

import app.synotro.R;

import app.marine.DepthReading2;
import app.marine.DisplayMode;
import app.marine.Localizer;
import app.marine.LocationPermission;

import g6.ff;

import app.dispatch3.ActionRunner;

import kotlin.Unit;
import theme.AppColors;

public final class AnchorDropSection implements l8.e_2 {
    public final PhoneUiState ui;
    public final boolean hasNight;
    public final MainActions dispatcher;
    public final int box;
    public final double radius;
    public final DisplayMode displayMode;
    public final int index;
    public final DepthReading2 depth;
    /**
     * fix and state are only passed on to LocationPermissionCheck; err is also read as a Boolean
     * to decide on the wait hint.
     */
    public final u0.v0_2 fix;
    public final u0.v0_2 state;
    public final u0.v0_2 err;

    public AnchorDropSection(PhoneUiState ui, boolean hasNight, MainActions dispatcher, int box, double radius,
            DisplayMode displayMode, int index, DepthReading2 depth, u0.v0_2 fix, u0.v0_2 state, u0.v0_2 err) {
        this.ui = ui;
        this.hasNight = hasNight;
        this.dispatcher = dispatcher;
        this.box = box;
        this.radius = radius;
        this.displayMode = displayMode;
        this.index = index;
        this.depth = depth;
        this.fix = fix;
        this.state = state;
        this.err = err;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // The low bit of changed, and whether its two low bits differ from 2, go to composer.S;
        // when it returns false nothing is drawn and composer.V runs instead.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            PhoneUiState ui = this.ui;
            // Why the phone's location is missing (null when it is there): the button then opens the location gate.
            LocationPermission status = ui.perms.getStatus();
            String dropLabel = g6.xa.a(R.string.anchor_drop, composer);
            boolean uiChanged = composer.i(ui);
            boolean hasNight = this.hasNight;
            // status enters the check as its ordinal, or -1 when null, so a switch between null
            // and any status counts as a change, just as a switch between two statuses does.
            boolean invalid = uiChanged | composer.h(hasNight) | composer.e(status == null ? -1 : status.ordinal());
            MainActions dispatcher = this.dispatcher;
            boolean invalid1 = invalid | composer.g(dispatcher);
            int box = this.box;
            boolean invalid2 = invalid1 | composer.e(box);
            double radius = this.radius;
            boolean invalid3 = invalid2 | composer.c(radius);
            DisplayMode displayMode = this.displayMode;
            boolean invalid4 = invalid3 | composer.e(displayMode.ordinal());
            int index = this.index;
            boolean invalid5 = invalid4 | composer.e(index);
            DepthReading2 depth = this.depth;
            boolean invalid6 = invalid5 | composer.i(depth);
            Object dropAction = composer.P();
            u0.v0_2 err = this.err;
            u0.r0_2 empty = u0.l_2.a;
            // A new action is built when any compared value changed or the slot equals u0.l_2.a;
            // fix, state and err are handed over but not compared.
            if (invalid6 || dropAction == empty) {
                dropAction = new LocationPermissionCheck(ui, hasNight, status, dispatcher, box, radius, index, depth, fix, state,
                        displayMode, err);
                composer.j0(dropAction);
            }
            // The enabled flag is hasNight || status != null: with hasNight false and status null
            // the button is disabled, and with either one set it is enabled.
            SynotroComponents.primaryButton(dropLabel, (l8.a_2) dropAction, null, 0L, 0L, hasNight || status != null, composer, 0,
                    28);
            // The hint is skipped only when err is false and the button is enabled; err true with
            // hasNight true still shows it.
            if (!(Boolean) err.getValue() && (hasNight || status != null)) {
                composer.a0(-1957336811);
                composer.q(false);
            } else {
                composer.a0(-2002213107);
                SynotroComponents.subtitle(g6.xa.a(R.string.anchor_wait_gps, composer), AppColors.muted(), null, composer, 0, 4);
                composer.q(false);
            }
            ExplainUi.ExplainSection("drop", null, AnchorCards.dropExplainHeader, AnchorCards.dropExplainBody,
                    composer, 3462, 2);
            String nightsLabel = Localizer.getString("core.nightlog.title");
            boolean dispatcherChanged = composer.g(dispatcher);
            Object openNights = composer.P();
            if (dispatcherChanged || openNights == empty) {
                // The openNights runner depends on dispatcher alone and is rebuilt only when
                // dispatcher changes or none is stored yet.
                openNights = new ActionRunner(0, dispatcher, MainActions.class, "openNights", "openNights()V", 0, 0, 8);
                composer.j0(openNights);
            }
            SynotroComponents.pillButton(nightsLabel, (l8.a_2) openNights, null, 0L, false, composer, 0, 28);
            ExplainUi.ExplainSources(ff.g(new String[]{"EMODnet", "OpenStreetMap", "Open-Meteo"}),
                    ff.g(new String[]{Localizer.getString("core.legend.src_anchor"),
                            Localizer.getString("core.legend.src_wx")}), composer, 6);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
