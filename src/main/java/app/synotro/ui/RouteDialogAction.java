/*
 * Composable content lambda that calls MapScreenKt.showActionButton with the title, subtitle,
 * count, enabled state and selection callback captured at construction.
 */
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ChartUtil;
import runtime.Composer;

public final class RouteDialogAction implements Function2 {
    public final String title;
    public final String subtitle;
    public final int count;
    public final boolean enabled;
    public final Function1 onSelect;
    public final int changedFlags;
    public final int defaultFlags;

    public RouteDialogAction(String title, String subtitle, int count, boolean enabled, Function1 onSelect, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on the stored changed flags before they go through updateChangedFlags,
        // while defaultFlags pass unchanged. The composer comes from the first argument, and the
        // Integer second argument is read but ignored.
        MapScreenKt.showActionButton(this.title, this.subtitle, this.count, this.enabled, this.onSelect, composer, ChartUtil.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
