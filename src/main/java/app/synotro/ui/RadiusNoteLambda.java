/*
 * Runs one of four drawing calls chosen by kind, with subject and detail cast to the types that
 * branch expects. The first constructor fixes kind 2, the second fixes kind 1, and the third takes
 * kind as an argument. Only kind 1 checks the change flags and can skip work; the other branches
 * pass a value from u0.w_2.F straight to their drawing call.
 */
package app.synotro.ui;

import java.util.ArrayList;
import java.util.List;

import app.marine.AnchorUtil;
import app.marine.Boat3;
import app.marine.Localizer;
import kotlin.Unit;

public final class RadiusNoteLambda implements l8.e_2 {

    public final int kind;

    public final double amount;

    public final Object subject;

    public final Object detail;

    /**
     * Kind 2: subject is a nullable Double and detail a modifier, both passed to rangeCanvas.
     */
    public RadiusNoteLambda(double amount, Double subject, g1.r_2 detail, int flags) {
        this.kind = 2;
        this.amount = amount;
        this.subject = subject;
        this.detail = detail;
    }

    /**
     * Kind 1: subject is the boat and detail an optional unit string for the radius note.
     */
    public RadiusNoteLambda(double amount, Boat3 boat, String unit) {
        this.kind = 1;
        this.amount = amount;
        this.subject = boat;
        this.detail = unit;
    }

    /**
     * Kind 0 expects an ArrayList subject. Any kind other than 0, 1 or 2 falls to the default
     * branch, which casts subject to DistancePreference.
     */
    public RadiusNoteLambda(Object subject, double amount, g1.r_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.amount = amount;
        this.detail = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                ArrayList echoesList = (ArrayList) this.subject;
                g1.r_2 modifier = (g1.r_2) this.detail;
                // Kinds 0 and 2 pass F(385) to their drawing call, while the default branch passes
                // F(1).
                int flags = u0.w_2.F(385);
                AnchorCards.TideCurve(echoesList, this.amount, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Boat3 boat = (Boat3) this.subject;
                String unit = (String) this.detail;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    List languages = Localizer.supportedLanguages;
                    // The radius is rounded up to whole units before formatting: amount 12.2 gives
                    // 13. The boat length is formatted by AnchorUtil.formatNumber.
                    String text = Localizer.getString("core.anchor.radius_note",
                            Localizer.getString("core.fmt.m_2", (int) Math.ceil(this.amount)),
                            AnchorUtil.formatNumber(boat.lengthM));
                    // When unit is non-null, text is replaced by y_2.m(text, " ", unit) unless
                    // that call returns null.
                    if (unit != null) {
                        String result = androidx.fragment.app.y_2.m(text, " ", unit);
                        if (result != null) {
                            text = result;
                        }
                    }
                    // A space that follows a digit becomes a no-break space, so a number stays with its unit
                    StringBuilder spaced = new StringBuilder(text.length());
                    int length = text.length();
                    boolean afterDigit = false;
                    for (int i = 0; i < length; i++) {
                        char c = text.charAt(i);
                        spaced.append(afterDigit && c == ' ' ? '\u00a0' : c);
                        afterDigit = Character.isDigit(c);
                    }
                    String text2 = spaced.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text2, "toString(...)");
                    // The finished line goes to ExplainLine under the "depth" key.
                    ExplainUi.ExplainLine("depth", text2, composer, 6);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Double value = (Double) this.subject;
                g1.r_2 modifier = (g1.r_2) this.detail;
                int flags = u0.w_2.F(385);
                AnchorCards.rangeCanvas(this.amount, value, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // subject must be a DistancePreference here; it is passed with amount and the
                // modifier to RangeLabels.
                DistancePreference chartRange = (DistancePreference) this.subject;
                g1.r_2 modifier = (g1.r_2) this.detail;
                int flags = u0.w_2.F(1);
                MapScreenKt.RangeLabels(chartRange, this.amount, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
