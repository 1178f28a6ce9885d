/*
 * Applies one boolean to a target chosen by id. Ids 0 to 13 pass value with one AnchorUtil key
 * each to e on a preferences object. Id 14 does the same for keyPassageWatch and also passes true
 * for keyCpaAlarm when value is true. Any other id labels a semantics receiver with an expand or
 * collapse string. The object is built once with its id and value, and its e method then runs
 * against each object passed in; every branch returns Unit.
 */
package app.marine;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingFlagAction implements l8.c_2 {
    public final int id;
    public final boolean value;

    public SettingFlagAction(int id, boolean value) {
        this.id = id;
        this.value = value;
    }

    /**
     * The type of the argument depends on id: an f4.b_2 for ids 0 to 14 and an n2.i otherwise, so
     * a mismatch throws ClassCastException at the cast. A null argument passes the cast but fails
     * the not-null check.
     */
    @Override
    public final Object e(Object obj) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        boolean value = this.value;
        switch (id) {
            case 0:
                f4.b_2 prefs = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs, "it");
                // Each of these cases passes the flag through unchanged, so a false value reaches
                // e just as a true one does.
                prefs.e(AnchorUtil.keyUsePhoneGps, value);
                return unit;
            case 1:
                f4.b_2 prefs2 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs2, "it");
                prefs2.e(AnchorUtil.keyEveningReminder, value);
                return unit;
            case 2:
                f4.b_2 prefs3 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs3, "it");
                prefs3.e(AnchorUtil.keySuggestWatch, value);
                return unit;
            case 3:
                f4.b_2 prefs4 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs4, "it");
                prefs4.e(AnchorUtil.keyCpaAlarm, value);
                return unit;
            case 4:
                f4.b_2 prefs5 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs5, "it");
                prefs5.e(AnchorUtil.keyRelayToWatch, value);
                return unit;
            case 5:
                f4.b_2 prefs6 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs6, "it");
                prefs6.e(AnchorUtil.keyAisGuard, value);
                return unit;
            case 6:
                f4.b_2 prefs7 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs7, "it");
                prefs7.e(AnchorUtil.keyConsentAisInternet, value);
                return unit;
            case 7:
                f4.b_2 prefs8 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs8, "it");
                prefs8.e(AnchorUtil.keyConsentWikiPlaces, value);
                return unit;
            case 8:
                f4.b_2 prefs9 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs9, "it");
                prefs9.e(AnchorUtil.keyAnchorGpsMax, value);
                return unit;
            case 9:
                f4.b_2 prefs10 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs10, "it");
                prefs10.e(AnchorUtil.keyDemo, value);
                return unit;
            case 10:
                f4.b_2 prefs11 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs11, "it");
                prefs11.e(AnchorUtil.keyNightPressure, value);
                return unit;
            case 11:
                f4.b_2 prefs12 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs12, "it");
                prefs12.e(AnchorUtil.keyNightWake, value);
                return unit;
            case 12:
                f4.b_2 prefs13 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs13, "it");
                prefs13.e(AnchorUtil.keyNightNeighbors, value);
                return unit;
            case 13:
                f4.b_2 prefs14 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs14, "it");
                prefs14.e(AnchorUtil.keyShallowOn, value);
                return unit;
            case 14:
                f4.b_2 prefs15 = (f4.b_2) obj;
                Intrinsics.checkNotNullParameter(prefs15, "it");
                prefs15.e(AnchorUtil.keyPassageWatch, value);
                // Turning passage watch on also passes true for keyCpaAlarm, the same key case 3
                // uses; turning it off makes no call for keyCpaAlarm.
                if (value) {
                    prefs15.e(AnchorUtil.keyCpaAlarm, Boolean.TRUE);
                }
                return unit;
            // Reached for every id above 14 and for any negative id. A true value picks the expand
            // text and a false value the collapse text; both are looked up through Strings.get
            // before going to the helper with the receiver.
            default:
                n2.i receiver = (n2.i) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                List entries = Strings.all;
                n2.t_2.b(receiver, Strings.get(value ? "core.route_panel.expand" : "core.route_panel.collapse"));
                return unit;
        }
    }
}
