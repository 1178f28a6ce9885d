/*
 * One function object that applies a fixed action chosen by kind to its argument, using the stored
 * string value. The actions cover comparing a string, building a CSV field, writing two preference
 * entries, setting semantics properties and formatting a time. The argument's runtime type must
 * match what the chosen kind casts to, or a ClassCastException follows. Kind and value are set
 * once at construction and never change.
 */
package app.marine;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
/** Действие над строкой [value]; какое именно, задаёт [kind]. */
public final class OptionSetter implements l8.c_2, kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final String value;

    public OptionSetter(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                // Returns true when the string in field d of the argument sorts lexicographically
                // before value, for example "a" against "b"; a null value throws.
                y7.k_2 triple = (y7.k_2) obj;
                Intrinsics.checkNotNullParameter(triple, "it");
                String str = (String) triple.d;
                Intrinsics.checkNotNull(this.value);
                return Boolean.valueOf(str.compareTo(this.value) < 0);
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Cases 1 and 2 do the same thing: the input string and value go to
                // CsvFormat.csvField.
                return CsvFormat.csvField(str2, this.value);
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                return CsvFormat.csvField(str3, this.value);
            case 3:
                f4.b_2 preferences = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(preferences, "it");
                // Writes value under the NMEA source key and then turns the NMEA enabled flag on
                // in the same preferences object.
                preferences.e(AnchorUtil.keyNmeaSource, this.value);
                preferences.e(AnchorUtil.keyNmeaEnabled, Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                n2.i semanticsPropertyReceiver = (n2.i) obj;
                n2.u_2 key = n2.r_2.d;
                s8.e_2 property = n2.t_2.a[2];
                key.a(semanticsPropertyReceiver, this.value);
                return Unit.INSTANCE;
            case 5:
                n2.i semanticsPropertyReceiver2 = (n2.i) obj;
                // Cases 5 and 6 are identical, passing 5 to d after value; case 7 passes 0
                // instead, and cases 8 to 10 only call b.
                n2.t_2.b(semanticsPropertyReceiver2, this.value);
                n2.t_2.d(semanticsPropertyReceiver2, 5);
                return Unit.INSTANCE;
            case 6:
                n2.i semanticsPropertyReceiver3 = (n2.i) obj;
                n2.t_2.b(semanticsPropertyReceiver3, this.value);
                n2.t_2.d(semanticsPropertyReceiver3, 5);
                return Unit.INSTANCE;
            case 7:
                n2.i semanticsPropertyReceiver4 = (n2.i) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver4, "$this$semantics");
                n2.t_2.b(semanticsPropertyReceiver4, this.value);
                n2.t_2.d(semanticsPropertyReceiver4, 0);
                return Unit.INSTANCE;
            case 8:
                n2.i semanticsPropertyReceiver5 = (n2.i) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver5, "$this$semantics");
                n2.t_2.b(semanticsPropertyReceiver5, this.value);
                return Unit.INSTANCE;
            case 9:
                n2.i semanticsPropertyReceiver6 = (n2.i) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver6, "$this$semantics");
                n2.t_2.b(semanticsPropertyReceiver6, this.value);
                return Unit.INSTANCE;
            case 10:
                n2.i semanticsPropertyReceiver7 = (n2.i) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver7, "$this$semantics");
                n2.t_2.b(semanticsPropertyReceiver7, this.value);
                return Unit.INSTANCE;
            case 11:
                // Drops the first 11 characters of the formatted time; a 16-character result keeps
                // its last 5, and a result shorter than 11 characters throws
                // StringIndexOutOfBoundsException.
                String substring = NightLogKt.formatLocalTime((Long) obj, this.value, false).substring(11);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                return substring;
            default:
                // Reached by any kind above 11 or below 0: checks that the argument is a non-null
                // String and returns value unchanged, ignoring the argument.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return this.value;
        }
    }
}
