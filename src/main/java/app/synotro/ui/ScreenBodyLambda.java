/*
 * Two-argument callback that forwards its six captured values, in field order, to
 * MapScreenKt.MarinaContactsSection with the composer taken from the first argument. The second
 * argument is only unboxed, so it must be an Integer; null or any other type throws before the
 * call.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.data2.PlaceRef;
import app.data2.SpotDetailState;
import app.data2.WikiArticleLoader;
import app.marine.MarinaContact;
import kotlin.Unit;

/**
 * Recomposes the marina contacts section with the captured arguments.
 */
public final class ScreenBodyLambda implements l8.e_2 {
    public final PhoneUiState host;
    public final MainActions sheet;
    public final WikiArticleLoader state;
    public final PlaceRef actions;
    public final SpotDetailState config;
    public final MarinaContact modifier;
    public final int flags;

    public ScreenBodyLambda(PhoneUiState host, MainActions sheet, WikiArticleLoader state, PlaceRef actions, SpotDetailState config, MarinaContact modifier, int flags) {
        this.host = host;
        this.sheet = sheet;
        this.state = state;
        this.actions = actions;
        this.config = config;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object t1, Object t2) {
        u0.p_2 $composer = (u0.p_2) t1;
        ((Integer) t2).intValue();
        // The low bit is always added before F: flags 0 becomes F(1), and flags 6 becomes F(7).
        int i = u0.w_2.F(this.flags | 1);
        MapScreenKt.MarinaContactsSection(this.host, this.sheet, this.state, this.actions, this.config, this.modifier, $composer, i);
        return Unit.INSTANCE;
    }
}
