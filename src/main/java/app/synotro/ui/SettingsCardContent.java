/*
 * Fills a card with setting controls chosen by kind. Kind 0 shows three switch rows for the night
 * wake, neighbors and pressure flags in settings, each wired to a SettingsCallback naming the
 * matching MainActions setter. Any other kind shows three slider fields for keel clearance, shore
 * margin and motor speed, converting the stored integers to display values and wiring ZoomHandler
 * kinds 6, 7 and 8 on the view model. Each callback is reused from composer.P() and rebuilt only
 * when composer.g(viewModel) is true or the held value is u0.l_2.a.
 */
package app.synotro.ui;

import app.synotro.R;

import app.marine.AppSettings;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.SettingsRanges;
import app.marine.Limit;

import app.anchor.MainActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCardContent implements Function3 {
    public final int kind;
    /**
     * Values are read from this object on each call, so the controls show whatever it holds at
     * that moment.
     */
    public final AppSettings settings;
    public final MainActions viewModel;

    public SettingsCardContent(int i, AppSettings appSettings, MainActions mainActions) {
        this.kind = i;
        this.settings = appSettings;
        this.viewModel = mainActions;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        // Both kinds cast the three arguments the same way: receiver scope, composer and changed
        // flags.
        z.v_2 SynotroCard = (z.v_2) p0;
        u0.p_2 composer = (u0.p_2) p1;
        int changed = (Integer) p2;
        u0.p_2 composer2 = composer;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(SynotroCard, "$this$SeaCard");
                // Passes false only when changed & 17 is exactly 16, as with changed 16; 17 or 0
                // passes true.
                if (composer2.S(changed & 1, (changed & 17) != 16)) {
                    String title = Localizer.getString("core.night.set_wake");
                    boolean wake = this.settings.nightWake;
                    boolean invalidWorld = composer2.g(this.viewModel);
                    Object rv = composer.P();
                    if (invalidWorld || rv == u0.l_2.a) {
                        // The three SettingsCallback instances differ only in setter name, JVM
                        // signature and last integer (4, 5, 6); the descriptor "(Z)V" marks a
                        // method taking one boolean and returning void.
                        rv = new SettingsCallback(1, this.viewModel, MainActions.class, "setNightWake", "setNightWake(Z)V", 0, 0, 4);
                        composer2.j0(rv);
                    }
                    // The same flags value 48 is passed to all three rows.
                    SynotroComponents.switchRow(title, null, wake, (l8.c_2) rv, composer2, 48);
                    String title2 = Localizer.getString("core.night.set_nb");
                    boolean neighbors = this.settings.nightNeighbors;
                    boolean invalidWorld2 = composer2.g(this.viewModel);
                    Object rv2 = composer.P();
                    if (invalidWorld2 || rv2 == u0.l_2.a) {
                        rv2 = new SettingsCallback(1, this.viewModel, MainActions.class, "setNightNeighbors", "setNightNeighbors(Z)V", 0, 0, 5);
                        composer2.j0(rv2);
                    }
                    SynotroComponents.switchRow(title2, null, neighbors, (l8.c_2) rv2, composer2, 48);
                    String title3 = Localizer.getString("core.night.set_pr");
                    boolean pressure = this.settings.nightPressure;
                    boolean invalidWorld3 = composer2.g(this.viewModel);
                    Object rv3 = composer.P();
                    if (invalidWorld3 || rv3 == u0.l_2.a) {
                        rv3 = new SettingsCallback(1, this.viewModel, MainActions.class, "setNightPressure", "setNightPressure(Z)V", 0, 0, 6);
                        composer2.j0(rv3);
                    }
                    SynotroComponents.switchRow(title3, null, pressure, (l8.c_2) rv3, composer2, 48);
                } else {
                    composer.V();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(SynotroCard, "$this$SeaCard");
                if (composer2.S(changed & 1, (changed & 17) != 16)) {
                    String title4 = g6.xa.a(R.string.st_keel, composer2);
                    // Keel clearance is kept in tenths: keelClearDm 25 gives 2.5 for the slider,
                    // and formatDecimal(1, 2.5) plus the "phone.settings_screen.m" string for the
                    // label.
                    double value = ((double) this.settings.keelClearDm) / 10.0d;
                    Limit range = SettingsRanges.keelClear;
                    String text = MarineForecastParser.formatDecimal(1, value).concat(Localizer.getString("phone.settings_screen.m"));
                    boolean invalidWorld4 = composer2.g(this.viewModel);
                    Object rv4 = composer.P();
                    if (invalidWorld4 || rv4 == u0.l_2.a) {
                        // ZoomHandler kinds 6, 7 and 8 tell the three sliders' handlers apart; all
                        // of them capture the same view model.
                        rv4 = new ZoomHandler(this.viewModel, 6);
                        composer2.j0(rv4);
                    }
                    // Each slider gets its own SettingsRanges limit and 0.0 as the fifth argument.
                    SynotroComponents.sliderField(title4, value, range, text, 0.0d, (l8.c_2) rv4, composer2, 0);
                    String title5 = g6.xa.a(R.string.st_shore, composer2);
                    // Shore margin is already whole metres, so the same integer feeds the slider
                    // value and the "phone.anchor_screen.m" argument: 30 gives 30.0 and 30.
                    double value2 = (double) this.settings.shoreMarginM;
                    Limit range2 = SettingsRanges.shoreMargin;
                    String text3 = Localizer.getString("phone.anchor_screen.m", Integer.valueOf(this.settings.shoreMarginM));
                    boolean invalidWorld5 = composer2.g(this.viewModel);
                    Object rv5 = composer.P();
                    if (invalidWorld5 || rv5 == u0.l_2.a) {
                        rv5 = new ZoomHandler(this.viewModel, 7);
                        composer2.j0(rv5);
                    }
                    SynotroComponents.sliderField(title5, value2, range2, text3, 0.0d, (l8.c_2) rv5, composer2, 0);
                    String title6 = g6.xa.a(R.string.st_motor, composer2);
                    // Motor speed is kept in tenths of a knot, so motorKnX10 55 gives 5.5.
                    double value3 = ((double) this.settings.motorKnX10) / 10.0d;
                    Limit range3 = SettingsRanges.motorKn;
                    String text5 = MarineForecastParser.formatDecimal(1, value3).concat(Localizer.getString("phone.settings_screen.uz"));
                    boolean invalidWorld6 = composer2.g(this.viewModel);
                    Object rv6 = composer.P();
                    if (invalidWorld6 || rv6 == u0.l_2.a) {
                        rv6 = new ZoomHandler(this.viewModel, 8);
                        composer2.j0(rv6);
                    }
                    SynotroComponents.sliderField(title6, value3, range3, text5, 0.0d, (l8.c_2) rv6, composer2, 0);
                    break;
                } else {
                    composer.V();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
