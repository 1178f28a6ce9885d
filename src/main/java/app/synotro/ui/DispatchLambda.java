/*
 * Packs three deferred calls into one class. Each constructor fixes kind and stores its arguments
 * in the shared text, value, label and timeout fields, and invoke casts those fields back to the
 * types its branch expects. Kind 0 calls AnchorCards.speedValueRow, kind 1
 * MapScreenKt.drawRadarRings and any other kind RegionsScreenKt.IconActionButton, each with the
 * composer passed in.
 */
package app.synotro.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.marine.GoLimits;
import kotlin.Unit;

public final class DispatchLambda implements l8.e_2 {
    /**
     * The field types differ per kind, so the casts in invoke hold only while kind matches the
     * constructor that filled the fields.
     */
    public final int kind;
    public final Serializable text;
    public final Object value;
    public final Object label;
    public final long timeout;

    /**
     * Kind 1 stores the array list in text, the limits in label and the list in value; the
     * trailing int is not kept.
     */
    public DispatchLambda(ArrayList arrayList, long timeout, GoLimits goLimits, List list, int i) {
        this.kind = 1;
        this.text = arrayList;
        this.timeout = timeout;
        this.label = goLimits;
        this.value = list;
    }

    /**
     * Kind 0 stores str, d and str2 in text, value and label; the trailing int is not kept.
     */
    public DispatchLambda(String str, Double d, String str2, long j, int i) {
        this.kind = 0;
        this.text = str;
        this.value = d;
        this.label = str2;
        this.timeout = j;
    }

    /**
     * Kind 2 stores the icon in label, the string in text and the action in value; the trailing
     * int is not kept.
     */
    public DispatchLambda(t1.f_2 imageVector, String str, long j, l8.a_2 function0, int i) {
        this.kind = 2;
        this.label = imageVector;
        this.text = str;
        this.timeout = j;
        this.value = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t1.f_2 imageVector;
        String str;
        // In every branch the int argument is only unboxed. The flags come from u0.w_2.F with a
        // constant: 1 for kinds 0 and 1, and 7 for kind 2.
        switch (this.kind) {
            case 0:
                String str2 = (String) this.text;
                Double d = (Double) this.value;
                String str3 = (String) this.label;
                u0.p_2 composer = (u0.p_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = u0.w_2.F(1);
                long j = this.timeout;
                AnchorCards.speedValueRow(str2, d, str3, j, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ArrayList arrayList = (ArrayList) this.text;
                GoLimits goLimits = (GoLimits) this.label;
                List list = (List) this.value;
                u0.p_2 composer2 = (u0.p_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = u0.w_2.F(1);
                long j2 = this.timeout;
                MapScreenKt.drawRadarRings(arrayList, j2, goLimits, list, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                imageVector = (t1.f_2) this.label;
                str = (String) this.text;
                l8.a_2 function0 = (l8.a_2) this.value;
                u0.p_2 composer3 = (u0.p_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = u0.w_2.F(7);
                long j3 = this.timeout;
                RegionsScreenKt.IconActionButton(imageVector, str, j3, function0, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
