/*
 * Implements c_2 with an e method that runs one of many small per-element functions, chosen by the
 * kind fixed at construction. Each case casts its argument to the type it expects, so an argument
 * of the wrong type throws ClassCastException. The cases cover predicates, extractors that return
 * Comparable values, label lookups and string formatting over app types such as Near2,
 * AlertOption, Session, ReadingState, Notice and AlarmSpan.
 */
package app.marine;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import l8.c_2;
import kotlin.jvm.internal.Intrinsics;
import o4.a_2;
import y7.f_2;
import y7.k_2;
import kotlin.Unit;

public final class MapFunction implements c_2 {
    /**
     * Chooses the case in e: values 0 to 28 each have their own case, and any other value falls
     * through to the default.
     */
    public final int kind;

    public MapFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                Near2 near2 = (Near2) obj;
                Intrinsics.checkNotNullParameter(near2, "it");
                // This predicate is true when the distance is at most 150.0, so 150.0 passes and
                // 150.01 does not.
                return Boolean.valueOf(near2.distM <= 150.0d);
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Looks the string up in LinkStatus.protocolLabels and returns the key itself when
                // there is no label or the mapped value is null.
                String str2 = (String) ((Map) LinkStatus.protocolLabels).get(str);
                return str2 == null ? str : str2;
            case 2:
                AlertOption alertOption = (AlertOption) obj;
                Intrinsics.checkNotNullParameter(alertOption, "it");
                // Yields the level's enum ordinal as an Integer, which is its position in
                // declaration order.
                return Integer.valueOf(alertOption.level.ordinal());
            case 3:
                AlertOption alertOption2 = (AlertOption) obj;
                Intrinsics.checkNotNullParameter(alertOption2, "it");
                return alertOption2.distM;
            case 4:
                // Formats the byte as two lowercase hex digits. Masking with 255 stops sign
                // extension, so byte -1 becomes 255, then "FF", then "ff".
                String format = String.format(Locale.ROOT, "%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj) & 255)}, 1));
                Locale locale = Locale.ROOT;
                return format.toLowerCase(locale);
            case 5:
                // Prefixes the value's string form with a comma and a space, so 5 becomes ", 5".
                return ", " + obj;
            case 6:
                DroppedFile droppedFile = (DroppedFile) obj;
                Intrinsics.checkNotNullParameter(droppedFile, "it");
                return droppedFile.dropped;
            case 7:
                Intrinsics.checkNotNullParameter((DroppedFile) obj, "it");
                return ((DroppedFile) obj).file.getName();
            case 8:
                // Cases 8, 9, 10 and 12 only null-check and cast their argument, then return Unit.
                Intrinsics.checkNotNullParameter((WarnEvent) obj, "it");
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter((ShownNotice) obj, "it");
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((ItemBatch) obj, "it");
                return Unit.INSTANCE;
            case 11:
                // A List is passed to a_2.j through its size alone, along with "[" and "]"; any
                // other value goes through String.valueOf, so null becomes "null".
                if (obj instanceof List) {
                    return a_2.j(((List) obj).size(), "[", "]");
                }
                return String.valueOf(obj);
            case 12:
                Intrinsics.checkNotNullParameter((NightSummary) obj, "it");
                return Unit.INSTANCE;
            case 13:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                List list = NightLogKt.fuelSources;
                return NightLogKt.sanitizeField(str3);
            case 14:
                Session session = (Session) obj;
                Intrinsics.checkNotNullParameter(session, "it");
                return session.startTime;
            case 15:
                Session session2 = (Session) obj;
                Intrinsics.checkNotNullParameter(session2, "it");
                return session2.index;
            case 16:
                // Cases 16 to 19 take the d or e component of an f_2 or k_2 and cast it to
                // Comparable, which throws if that component is not Comparable.
                f_2 pair = (f_2) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return (Comparable) pair.d;
            case 17:
                f_2 pair2 = (f_2) obj;
                Intrinsics.checkNotNullParameter(pair2, "it");
                return (Comparable) pair2.e;
            case 18:
                k_2 triple = (k_2) obj;
                Intrinsics.checkNotNullParameter(triple, "it");
                return (Comparable) triple.d;
            case 19:
                k_2 triple2 = (k_2) obj;
                Intrinsics.checkNotNullParameter(triple2, "it");
                return (Comparable) triple2.e;
            case 20:
                // Cases 20 and 28 unbox and rebox the value, returning it unchanged; a null
                // argument throws NullPointerException on unboxing.
                return Integer.valueOf(((Integer) obj).intValue());
            case 21:
                ReadingState readingState = (ReadingState) obj;
                Intrinsics.checkNotNullParameter(readingState, "it");
                return readingState.createdAt;
            case 22:
                ReadingState readingState2 = (ReadingState) obj;
                Intrinsics.checkNotNullParameter(readingState2, "it");
                return readingState2.level;
            case 23:
                Notice notice = (Notice) obj;
                Intrinsics.checkNotNullParameter(notice, "it");
                return notice.timeMillis;
            case 24:
                Notice notice2 = (Notice) obj;
                Intrinsics.checkNotNullParameter(notice2, "it");
                return notice2.level;
            case 25:
                AlarmSpan measurement = (AlarmSpan) obj;
                Intrinsics.checkNotNullParameter(measurement, "it");
                return measurement.kind;
            case 26:
                AlarmSpan measurement2 = (AlarmSpan) obj;
                Intrinsics.checkNotNullParameter(measurement2, "it");
                return measurement2.start;
            case 27:
                AlarmSpan measurement3 = (AlarmSpan) obj;
                Intrinsics.checkNotNullParameter(measurement3, "it");
                return measurement3.fromEvent;
            case 28:
                return Double.valueOf(((Double) obj).doubleValue());
            default:
                // This default handles every kind not listed above. It formats PassagePoint.lat to
                // four decimals with Locale.US so the separator is a dot, e.g. 12.34567 gives
                // "12.3457".
                return String.format(Locale.US, "%.4f", Arrays.copyOf(new Object[]{Double.valueOf(((PassagePoint) obj).lat)}, 1));
        }
    }
}
