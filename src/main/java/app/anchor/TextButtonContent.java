/*
 * Content lambda for a TextButton that shows one localized label, chosen by showSettings, in the
 * current app color.
 */
package app.anchor;

import app.marine.Localizer;
import app.theme.AppColors;

import com.soldano.renlenor.phone.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonContent implements Function3 {
    public final boolean showSettings;

    public TextButtonContent(boolean z) {
        this.showSettings = z;
    }

    @Override
    public final Object invoke(Object $this$TextButton, Object composer, Object changed) {
        z.g1_2 TextButton = (z.g1_2) $this$TextButton;
        u0.p_2 $composer = ((u0.p_2) composer);
        int $changed = ((Integer) changed);
        int requestCode = MainActivity.$stable;
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Both arguments come from $changed: its low bit, and whether bits 0b10001 differ from
        // 0b10000; e.g. 0b10000 gives 0 and false, 0b10001 gives 1 and true. When S returns true
        // the label is emitted, otherwise V is called.
        if ($composer.S($changed & 0b01, ($changed & 0b10001) != 0b10000)) {
            List languages = Localizer.supportedLanguages;
            r0.a6_2.b(
                Localizer.getString((this.showSettings ? "core.link.open_settings" : "core.perm_intro.next")),
                null, AppColors.current(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
        } else {
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}
