/*
 * Fills a semantics receiver in one of two ways, chosen by the kind passed to the constructor,
 * both built from the same $satelliteImagery string and $weatherLayer state.
 */
package app.synotro.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
public final class SemanticsModifier implements l8.c_2 {
    public final int kind;
    public final String $satelliteImagery;
    public final u0.v0_2 $weatherLayer;

    public SemanticsModifier(String satelliteImagery, u0.v0_2 weatherLayer, int kind) {
        this.kind = kind;
        this.$satelliteImagery = satelliteImagery;
        this.$weatherLayer = weatherLayer;
    }

    @Override // l8.c_2
    public final Object e(Object obj) {
        // Kind 0 hands the string to n2.t_2.b, passes 0 to n2.t_2.d, and stores the current
        // Boolean of $weatherLayer under property n2.r_2.H.
        switch (kind) {
            case 0: {
                n2.i receiver = (n2.i) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                n2.t_2.b(receiver, this.$satelliteImagery);
                n2.t_2.d(receiver, 0);
                Boolean checked = (Boolean) this.$weatherLayer.getValue();
                n2.u_2 property = n2.r_2.H;
                s8.e_2 propertyKey = n2.t_2.a[21];
                property.a(receiver, checked);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 passes 0 to n2.t_2.d and registers under n2.h_2.b an n2.a_2
            // pairing the string with ToggleAction2(3, $weatherLayer).
            default: {
                n2.i receiver = (n2.i) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                n2.t_2.d(receiver, 0);
                ToggleAction2 toggle = new ToggleAction2(3, this.$weatherLayer);
                receiver.e(n2.h_2.b, new n2.a_2(this.$satelliteImagery, toggle));
                return Unit.INSTANCE;
            }
        }
    }
}
