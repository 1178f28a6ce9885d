package app.anchor;

import app.marine.DiagnosticLog;
import app.marine.NightLogKt;

import java.util.ArrayList;

/**
 * The hub's three-argument log callbacks, chosen by kind: 0 writes a night-watch event (what,
 * value, threshold, or what and a list of values) to the night log, 1 writes a night-engine message to the diagnostic log, 2
 * records the answer to a watch question (state, question id, how it was answered) in the night
 * log.
 */
public final class LogEvent implements l8.f_2 {
    public final WatchHub owner;
    public final int kind;

    public LogEvent(WatchHub owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object c(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                // Missing numbers are left out rather than written as "null".
                ArrayList<String> details = new ArrayList<>();
                if (second instanceof java.util.List) {
                    // A night session's event gives its values as a list, each written as it is.
                    for (Object value : (java.util.List) second) {
                        details.add(String.valueOf(value));
                    }
                } else if (second != null) {
                    details.add(NightLogKt.formatFixed(1, ((Number) second).doubleValue()));
                }
                if (third != null) {
                    details.add(NightLogKt.formatFixed(1, ((Number) third).doubleValue()));
                }
                owner.nightStore.logEvent((String) first, details.toArray(new String[0]));
                break;
            }
            case 1:
                DiagnosticLog.writeLine("night", (String) first);
                break;
            default:
                // The question id and the way it was answered ("" when nothing says how).
                owner.nightStore.logEvent("answer", String.valueOf(second), third == null ? "" : String.valueOf(third));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
