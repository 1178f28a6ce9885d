// Stand-in for Material 3's AlertDialog under an invented name (DialogKt.alertDialog = r0.c4_2.a).
package app.synotro.legal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogKt {
    private DialogKt() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...). */
    public static void alertDialog(Function0<?> onDismissRequest, Function2<?, ?, ?> confirmButton, g1.r_2 modifier,
            Function2<?, ?, ?> dismissButton, Function2<?, ?, ?> icon, Function2<?, ?, ?> title,
            Function2<?, ?, ?> text, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, u0.p_2 composer, int changed, int changed1) {
        r0.c4_2.a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed,
                changed1);
    }
}
