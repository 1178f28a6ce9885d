package app.format;

import app.marine.ForecastFormatter;
import app.marine.Localizer;
import app.marine.Extremum;
import java.util.TimeZone;
import kotlin.jvm.functions.Function1;

/**
 * One-argument text lambdas with a captured time zone, R8 merged into one class; kind picks the
 * body. Kind 13 labels a tide extreme for the watch: high or low water, a non-breaking space and
 * its time in the place's zone.
 */
public final class EntryLabel implements Function1<Object, CharSequence> {
    public final int kind;
    public final TimeZone zone;

    public EntryLabel(int kind, TimeZone zone) {
        this.kind = kind;
        this.zone = zone;
    }

    @Override
    public CharSequence invoke(Object entry) {
        switch (kind) {
            case 13: {
                Extremum extreme = (Extremum) entry;
                String label = Localizer.getString(extreme.high ? "wear.complications.pv" : "wear.complications.mv");
                return label + "\u00a0" + ForecastFormatter.formatTime(extreme.time, zone);
            }
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}
