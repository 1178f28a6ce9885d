package app.synotro.ui;

import app.marine.Localizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The legend's sources card: one line per data source the map and cards draw on, then where offline regions live. */
public final class LegendSources implements Function3<Object, Object, Object, Object> {
    private static final String[] KEYS = {
        "core.legend.src_osm", "core.legend.src_depth", "core.legend.src_world", "core.legend.src_anchor", "core.legend.src_tide",
        "core.legend.src_whale", "core.legend.src_ais", "core.legend.src_wx", "core.legend.src_offline"
    };

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            for (String key : KEYS) {
                SynotroComponents.subtitle(Localizer.getString(key), 0L, null, composer, 0, 6);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /** The one instance, for callers that read the card as a constant. */
    public static final LegendSources INSTANCE = new LegendSources();
}
